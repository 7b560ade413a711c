/*
 * Hosts the software check screen. It sets the layout, makes the status bar transparent and puts a
 * checking fragment into the frame container. It also reports two statistics events each time it
 * resumes.
 */
package com.solroto.clean.ui.softwarecheck;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import cn.solroto.statistics.StatisticsManager;

import com.neighbor.cutin1.R;
import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.softwarecheck.fragment.SoftCheckingFragment;

import strings.StringDecoder;

import app.util.WindowUtils;

public final class SoftwareCheckActivity extends BaseActivity {
   
   public void clearFindViewByIdCache() {
   }

   @Override
   public void initData() {
   }

   @Override
   public void initLayout(Bundle savedInstanceState) {
      this.setContentView(R.layout.activity_software_check);
   }

   @Override
   public void initViews() {
      WindowUtils.setTransparentStatusBar(this);
      SoftCheckingFragment softCheckStartFragment = new SoftCheckingFragment();
      FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
      // The fragment is added only when the container is empty. After recreation, the fragment
      // manager has already restored the earlier fragment, and a second one would stack on top;
      // the new instance built above is then dropped.
      if (this.getSupportFragmentManager().findFragmentById(R.id.frame_layout) == null) {
         // This commit succeeds even after state was saved, but the add is lost if the activity is
         // later restored from that saved state.
         fragmentTransaction.add(R.id.frame_layout, softCheckStartFragment).commitAllowingStateLoss();
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      StatisticsManager managers1 = StatisticsManager.INSTANCE;
      // Both events are sent on every resume, so each return to this screen is counted again.
      managers1.baiduEvent(StringDecoder.decode(""));
      managers1.baiduEvent(StringDecoder.decode(""));
   }
}
