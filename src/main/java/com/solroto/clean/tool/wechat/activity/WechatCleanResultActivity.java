/*
 * Shows a clean's title and cleaned byte count, both read from the starting intent, with a back
 * button and a done button. Done goes through ActionHandler. onAnimClick opens
 * NewCleanFinishPlusActivity carrying the same title and closes this screen.
 */
package com.solroto.clean.tool.wechat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import app.clean.ActionHandler;
import app.util.FileSizes;
import strings.StringDecoder;

// result of a WeChat/TikTok/GIF clean: the title and the size cleaned (both extras), then the finish page
public class WechatCleanResultActivity extends AppCompatActivity {
    public long cleanSize;
    public String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wechat_activity_clean_result);
        // The size falls back to 0 when the extra is absent; a missing title leaves title null,
        // and that null is passed on by onAnimClick.
        cleanSize = getIntent().getLongExtra(StringDecoder.decode(""), 0L);
        title = getIntent().getStringExtra(StringDecoder.decode(""));
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_size)).setText(FileSizes.formatByteCount(cleanSize));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_done).setOnClickListener(v -> new ActionHandler(this).onClick());
    }

    public static void onAnimClick(WechatCleanResultActivity a) {
        // Uses the title read in onCreate, so it must not run before onCreate.
        Intent intent = new Intent(a, NewCleanFinishPlusActivity.class)
                .putExtra(StringDecoder.decode(""), a.title);
        a.startActivity(intent);
        a.finish();
    }
}
