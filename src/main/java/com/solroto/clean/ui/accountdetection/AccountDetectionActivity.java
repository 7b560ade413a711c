/*
 * Hosts the account detection screen: initLayout sets the layout, and initViews makes the status
 * bar transparent and places an AccountDetectionFragment into the frame_layout container.
 */
package com.solroto.clean.ui.accountdetection;

import android.os.Bundle;

import app.util.WindowUtils;

import com.neighbor.cutin1.R;
import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.accountdetection.fragment.AccountDetectionFragment;

public final class AccountDetectionActivity extends BaseActivity {

    @Override
    public void initLayout(Bundle savedInstanceState) {

        setContentView(R.layout.activity_account_detection);
    }

    public void clearFindViewByIdCache() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        WindowUtils.setTransparentStatusBar(this);
        AccountDetectionFragment fragment = new AccountDetectionFragment();
        // The fragment is added only when the container is empty, so an activity recreated with a
        // restored fragment does not stack a second copy on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) == null) {
            // commitAllowingStateLoss lets the add go through even after state was saved, but such
            // a transaction is then not kept in that saved state.
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, fragment).commitAllowingStateLoss();
        }
    }
}
