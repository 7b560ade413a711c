/*
 * Runs one junk clean on a single screen. onCreate shows ScanFragment and starts JunkResultModel's
 * scan, whose callbacks update the total and the group rows. When the scan ends the groups are
 * kept in junkGroups and ScanResultFragment replaces the scan view. cleanJunk sums the checked
 * junk and hands the groups to CleanActionModel. setCleanJunkOver shows the cleaned size, opens
 * the finish page with the tool's name and closes this activity.
 */
package com.solroto.clean.ui.clean.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.neighbor.cutin1.R;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.clean.fragment.ScanFragment;
import com.solroto.clean.ui.clean.fragment.ScanResultFragment;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.LinkedHashMap;
import java.util.List;

import app.clean.util.CleanUtils;
import app.speedup.CleanActionModel;
import app.speedup.JunkResultModel;
import app.holder.CleanProgressView;
import app.holder.ScanProgressView;
import strings.StringDecoder;

/** Junk clean: scans (ScanFragment), lists the junk by group (ScanResultFragment), cleans the checked junk, then opens the finish page. */
public class NowCleanActivity extends AppCompatActivity implements ScanProgressView, CleanProgressView {
    public JunkResultModel resultModel;
    public CleanActionModel actionModel;
    public LinkedHashMap<ScanningResultType, JunkGroup> junkGroups;
    public long scanTime;
    public long cleanSize;
    public TextView sizeView;
    public TextView unitView;
    public TextView statusView;
    public ScanFragment scanFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_now_clean);
        sizeView = findViewById(R.id.now_clean_size);
        unitView = findViewById(R.id.now_clean_unit);
        statusView = findViewById(R.id.now_clean_status);
        scanFragment = new ScanFragment();
        // commitNow attaches the fragment at once, so its views exist before the scan starts
        // reporting groups.
        getSupportFragmentManager().beginTransaction().replace(R.id.now_clean_container, scanFragment).commitNow();
        resultModel = new JunkResultModel(this);
        resultModel.scanningJunk();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the scan if the screen closes while it is still running.
        resultModel.stopScanning();
    }

    @Override
    public void setInitScanningModel(List<JunkGroup> groups) {
        // The total is recomputed from every group on each call; groups of 2,000 and 500 bytes
        // show 2,500.
        long total = 0;
        for (JunkGroup group : groups) {
            total += group.mSize;
        }
        showSize(total);
        scanFragment.showGroups(groups);
    }

    @Override
    public void setScanningFinish(LinkedHashMap<ScanningResultType, JunkGroup> groups) {
        junkGroups = groups;
        // Pushing false into ScanFragment's subject marks the scan as ended there.
        scanFragment.scanState.onNext(false);
        statusView.setText(R.string.clean_found);
        getSupportFragmentManager().beginTransaction().replace(R.id.now_clean_container, new ScanResultFragment()).commitNow();
    }

    @Override
    public void setScanningCountTime(long time) {
        scanTime = time;
    }

    /** Cleans the checked junk of every group. */
    public void cleanJunk() {
        // Needs junkGroups, which only setScanningFinish sets. Only entries whose all-checked flag
        // is set add to cleanSize; any other entry adds nothing.
        cleanSize = 0;
        for (JunkGroup group : junkGroups.values()) {
            for (FirstJunkInfo info : group.mChildren) {
                if (info.isAllchecked()) {
                    cleanSize += info.getTotalSize();
                }
            }
        }
        statusView.setText(R.string.clean_cleaning);
        actionModel = new CleanActionModel(this);
        actionModel.cleanJunk(junkGroups);
    }

    @Override
    public void setCleanJunkOver() {
        // cleanSize was fixed when cleanJunk started, so the message shows the checked total
        // computed then.
        CountEntity countEntity = CleanUtils.toCountEntity(cleanSize);
        statusView.setText(getString(R.string.clean_cleaned, countEntity.getResultSize()));
        showSize(0);
        Intent intent = new Intent().putExtra(StringDecoder.decode(""), getString(R.string.tool_one_key_clean));
        intent.setClass(this, NewCleanFinishPlusActivity.class);
        startActivity(intent);
        // The clean screen is closed, so going back from the finish page skips it.
        finish();
    }

    private void showSize(long size) {
        CountEntity countEntity = CleanUtils.toCountEntity(size);
        sizeView.setText(countEntity.getTotalSize());
        unitView.setText(countEntity.getUnit());
    }
}
