/*
 * Builds its layout in code: a FrameLayout with a fixed id holding one LorviBexFragment, added
 * with commitNow. Each resume posts a LifecycleEvent on the default EventBus, and window focus
 * changes are passed on to the fragment.
 */
package com.solroto.clean.ui.securitycenter;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.neighbor.cutin1.R;

import org.greenrobot.eventbus.EventBus;

import lifecycle.LifecycleEvent;

// hosts the security centre (LorviBexFragment), opened from the tools tab
public final class SecurityCenterActivity extends AppCompatActivity {
    private LorviBexFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container needs this id so the fragment transaction can find it.
        container.setId(R.id.security_center_container);
        setContentView(container);
        fragment = new LorviBexFragment();
        fragment.setNotHidden(true);
        // commitNow adds the fragment at once, so onResume and onWindowFocusChanged never reach it
        // before it is attached.
        getSupportFragmentManager().beginTransaction().replace(R.id.security_center_container, fragment).commitNow();
    }

    // back from a tool: the centre refreshes its marks and head
    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().post(new LifecycleEvent());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The fragment field is set in onCreate, before any focus change can arrive.
        fragment.onWindowFocusChanged(hasFocus);
    }
}
