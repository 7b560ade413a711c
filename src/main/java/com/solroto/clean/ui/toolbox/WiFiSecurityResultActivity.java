/*
 * Hosts the WiFi security result screen in the shared toolbox layout. Every creation makes the
 * status bar transparent. On a fresh start it adds a WifiSecurityResultFragment to
 * fragment_container. Dependencies come through ActivityInjector.
 */
package com.solroto.clean.ui.toolbox;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.inject.ActivityInjector;
import app.presenter.PresenterD;
import app.util.WindowUtils;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;

import strings.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WiFiSecurityResultActivity extends BaseMvpActivity<PresenterD> {
    
    public static final String PAGE_WIFI_SECURITY_RESULT
            = StringDecoder.decode("");
    
    public static final Companion Companion = new Companion(null);
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_toolbox;
    }
    
    @Override
    public void inject(final ActivityInjector activityInjector) {
        activityInjector.injectWiFiSecurityResult(this);
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setTransparentStatusBar(this);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) addFragment(new WifiSecurityResultFragment());
    }
    
    @Override
    public void netError() {
    
    }
    
    @Override
    public void initView() {
    
    }
    
    private void addFragment(final Fragment connectionFragment) {
        // commitAllowingStateLoss lets the add go through even after state is saved, at the cost
        // of the transaction not being restored.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, connectionFragment).commitAllowingStateLoss();
    }
    
    public static final class Companion {
        public Companion(final DefaultConstructorMarker marker) {
        }
    }
}
