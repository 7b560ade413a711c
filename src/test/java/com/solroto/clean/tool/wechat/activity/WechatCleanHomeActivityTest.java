package com.solroto.clean.tool.wechat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.main.activity.WXCleanVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import wechat.clean.WxCleanManager;

/**
 * WeChat clean over a WeChat-like tree where the (hidden) paths point: files dated today, yesterday and
 * 40 days ago at the top of external storage. (A folder of 32 characters would make the hidden path
 * expansion in ActionHandler loop for ever: see the report.)
 */
@RunWith(RobolectricTestRunner.class)
public class WechatCleanHomeActivityTest {
    static final long DAY = 24L * 60 * 60 * 1000;

    static void file(String name, int size, long modified) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) { r.setLength(size); }
        f.setLastModified(modified);
    }

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        long now = System.currentTimeMillis();
        file("image_today.jpg", 1000, now);
        file("voice_yesterday.amr", 2000, now - DAY);
        file("video_older.mp4", 4000, now - 40 * DAY);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    String text(WechatCleanHomeActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void scansShowsTheGroupSizesAndCleans() {
        WechatCleanHomeActivity activity = Robolectric.buildActivity(WechatCleanHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.scanDone);
        // every top-level file lands in the image, voice and other groups; its date picks the group
        assertEquals(1000, activity.mPresenter.imageGroups.get(0).size);
        assertEquals(2000, activity.mPresenter.imageGroups.get(1).size);
        assertEquals(4000, activity.mPresenter.imageGroups.get(3).size);
        // each row adds what WxCleanManager found (the hidden scan paths all point at the same folder)
        assertTrue(WxCleanManager.imageInfo.getTotalSize() > 0);
        assertEquals(Formatter.formatFileSize(activity, 7000 + WxCleanManager.imageInfo.getTotalSize()), text(activity, R.id.tv_image_size));
        assertEquals(Formatter.formatFileSize(activity, 7000 + WxCleanManager.voiceInfo.getTotalSize()), text(activity, R.id.tv_voice_size));

        // the rows open the lists
        activity.findViewById(R.id.ll_image).performClick();
        Intent images = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXCleanVideoActivity.class.getName(), images.getComponent().getClassName());
        assertTrue(images.getBooleanExtra(WXCleanVideoActivity.EXTRA_IMAGES, false));
        activity.findViewById(R.id.ll_voice).performClick();
        assertEquals(WechatCleanAudActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ll_document).performClick();
        assertEquals(WechatCleanFileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WechatCleanResultActivity.class.getName(), next.getComponent().getClassName());
        WechatCleanResultActivity result = Robolectric.buildActivity(WechatCleanResultActivity.class, next).setup().get();
        assertEquals(activity.getString(R.string.wechat_clean_title), ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
    }
}
