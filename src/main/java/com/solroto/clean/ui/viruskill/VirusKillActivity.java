/*
 * Activity that applies a transparent status bar and places one VirusScanResultFragment in its
 * container.
 */
package com.solroto.clean.ui.viruskill;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.viruskill.fragment.VirusScanResultFragment;

import app.util.WindowUtils;

/** Virus kill from the clean home: hosts the scan result of the installed apps. */
public final class VirusKillActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbox);
        WindowUtils.setTransparentStatusBar(this);
        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores it, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            // commitAllowingStateLoss lets the commit go through even if state has already been
            // saved.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new VirusScanResultFragment()).commitAllowingStateLoss();
        }
    }
}
