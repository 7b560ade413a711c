/*
 * Drives the QQ clean home screen under Robolectric: reaching it from the main screen's tool list,
 * scanning files written to external storage, selecting cache or voice results, deleting them, and
 * opening the file and voice lists from their cards. The static write and waitFor helpers are
 * shared with the QQ file list test. write makes sized files under the external storage root, and
 * waitFor pumps the main looper while background work finishes.
 */
package com.solroto.clean.tool.qq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.util.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class QQCleanHomeActivityTest {

    /**
     * Creates any missing parent folders, then writes the given number of zero bytes, replacing
     * earlier content. Returns the file so tests can later check whether it still exists.
     */
    static File write(String name, int bytes) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /**
     * Polls up to 500 times. Each round sleeps 10 ms of real time so background threads can
     * progress, then advances the main looper by 100 ms so posted and delayed work runs. It stops
     * early once the condition holds, and fails the test if the condition is still false after the
     * last round.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theToolsTabOpensQQClean() {
        com.solroto.app.ui.main.MainActivity main = Robolectric.buildActivity(com.solroto.app.ui.main.MainActivity.class).setup().get();
        ((com.solroto.app.databinding.ActivityMainBinding) main.getBinding()).viewPager.setCurrentItem(1, false);
        // Idling lets the pager build the tools page, so toolList can be found.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.LinearLayout list = main.findViewById(com.neighbor.cutin1.R.id.toolList);
        String title = main.getString(com.neighbor.cutin1.R.string.qq_clean_home);
        // Clicks every row whose text equals the QQ clean title; each row is cast to TextView.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(((android.widget.TextView) list.getChildAt(i)).getText().toString())) list.getChildAt(i).performClick();
        }
        assertEquals(QQCleanHomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // the views are bound with ButterKnife's debouncing listener (one click per frame, across tests): call its target
    @Test
    public void scanShowsTheSizesThenDeletesTheSelectedCache() throws Exception {
        File junk = write("cache.dat", 2048);
        QQCleanHomeActivity home = Robolectric.buildActivity(QQCleanHomeActivity.class).setup().get();
        // scansLeft counts the scans still running, so the result views are checked only once it
        // reaches zero.
        waitFor(() -> home.scansLeft == 0);
        assertEquals(View.GONE, home.lineSming.getVisibility());
        assertEquals(View.VISIBLE, home.relSelects.getVisibility());
        assertEquals(FileUtils.formatFileSize(2048), home.tvWxgabageSize.getText().toString());
        // The picture total includes at least the 2048-byte file, so only a lower bound is
        // asserted.
        assertTrue(home.mPresenter.imageSize >= 2048);
        assertEquals(FileUtils.formatFileSize(home.mPresenter.imageSize), home.tvPicSize.getText().toString());
        assertFalse(home.tvDelete.isEnabled());

        home.onClickView(home.tvSelect1);
        assertTrue(home.tvSelect1.isSelected());
        assertEquals(FileUtils.formatFileSize(2048), home.tvSelectSize.getText().toString());
        home.onClickView(home.tvDelete);
        // Deleting ends with the home activity finishing and starting the result screen, so
        // waiting for isFinishing waits for the delete to complete.
        waitFor(home::isFinishing);
        assertFalse(junk.exists());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WechatCleanResultActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void voiceFilesSelectedInTheirListAreCountedAndDeleted() throws Exception {
        File voice = write("voice.amr", 1024);
        org.robolectric.android.controller.ActivityController<QQCleanHomeActivity> controller = Robolectric.buildActivity(QQCleanHomeActivity.class).setup();
        QQCleanHomeActivity home = controller.get();
        waitFor(() -> home.scansLeft == 0);
        // Marks every voice item in the shared cache as selected. The pause and resume that follow
        // make the home screen recount the selection.
        app.cache.WxClearCache.selectAll(app.cache.WxClearCache.audioInfoList, true);
        controller.pause().resume();
        assertTrue(home.tvDelete.isEnabled());
        assertEquals(FileUtils.formatFileSize(1024), home.tvSelectSize.getText().toString());
        home.onClickView(home.tvDelete);
        waitFor(home::isFinishing);
        assertFalse(voice.exists());
    }

    @Test
    public void fileAndVoiceCardsOpenTheirLists() {
        QQCleanHomeActivity home = Robolectric.buildActivity(QQCleanHomeActivity.class).setup().get();
        home.onClickView(home.findViewById(com.neighbor.cutin1.R.id.cons_file));
        assertEquals(QQCleanFileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.onClickView(home.findViewById(com.neighbor.cutin1.R.id.cons_aud));
        assertEquals(QQCleanAudActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
