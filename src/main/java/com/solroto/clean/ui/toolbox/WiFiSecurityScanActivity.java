/*
 * Hosts a WiFi security page in the toolbox layout. It reads an int type from the launching
 * intent, and on a fresh start it adds either the scan fragment or the measure fragment to
 * fragment_container. Dependencies come through ActivityInjector.
 */
package com.solroto.clean.ui.toolbox;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.inject.ActivityInjector;
import app.presenter.PresenterE;
import app.util.WindowUtils;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;

import strings.StringDecoder;

public final class WiFiSecurityScanActivity extends BaseMvpActivity<PresenterE> {
    /**
     * Stays -1 when there is no intent or no extra; since -1 is not 105, the measure fragment is
     * shown.
     */
    private int mType = -1;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_toolbox;
    }
    
    @Override
    public void initView() {

    }
    
    @Override
    public void netError() {
    
    }
    
    @Override
    public void inject(final ActivityInjector activityInjector) {
        activityInjector.injectWiFiSecurityScan(this);
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setTransparentStatusBar(this);
        // The extra's default of -1 also covers an intent that lacks it.
        if (getIntent() != null) {
            mType = getIntent().getIntExtra(StringDecoder.decode(""), -1);
        }
        // type 105 opens the scan page, any other type the measure page
        if (savedInstanceState == null) addFragment(mType == 105 ? new WiFiSecurityScanFragment() : new WiFiSecurityMeasureFragment());
    }
    
    private void addFragment(final Fragment connectionFragment) {
        // commitAllowingStateLoss avoids an exception if state was already saved, but then the add
        // may not survive a restore.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, connectionFragment).commitAllowingStateLoss();
    }
}
