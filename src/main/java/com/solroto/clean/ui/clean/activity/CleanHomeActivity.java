/*
 * Shows NewPlusCleanMainFragment as the screen's content.
 */
package com.solroto.clean.ui.clean.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solroto.clean.ui.clean.fragment.NewPlusCleanMainFragment;

/** Hosts the clean home (opened from the tools tab). */
public class CleanHomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the fragment manager restores the fragment, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewPlusCleanMainFragment()).commit();
        }
    }
}
