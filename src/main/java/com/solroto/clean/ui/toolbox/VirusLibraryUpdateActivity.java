/*
 * Hosts a VirusLibraryUpdateFragment in R.id.fragment_container and blocks the back key while it
 * runs. The fragment is added only on first creation, so a recreated activity keeps the one the
 * FragmentManager restored.
 */
package com.solroto.clean.ui.toolbox;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import app.inject.ActivityInjector;
import app.presenter.PresenterC;
import app.util.WindowUtils;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;

import strings.StringDecoder;

public final class VirusLibraryUpdateActivity extends BaseMvpActivity<PresenterC> {
    private final void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        Intrinsics.checkNotNullParameter(activityInjector, StringDecoder.decode(""));
        activityInjector.injectVirusLibraryUpdate(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowUtils.setTransparentStatusBar(this);
        VirusLibraryUpdateFragment fragment = new VirusLibraryUpdateFragment();
        if (bundle == null) addFragment(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // keyCode 4 is KeyEvent.KEYCODE_BACK. Returning true consumes it, so the superclass back
        // handling in onKeyDown is skipped, while every other key falls through to
        // super.onKeyDown.
        return keyCode != 4 ? super.onKeyDown(keyCode, keyEvent) : true;
    }

    public void clearFindViewByIdCache() {
    }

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
}
