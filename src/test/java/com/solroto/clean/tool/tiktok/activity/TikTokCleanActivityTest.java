package com.solroto.clean.tool.tiktok.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;

import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class TikTokCleanActivityTest {

    // created only: the measuring, posted for later, ends in a hidden size format (empty text) and cannot run here.
    // Before it there is nothing to delete: delete leads to the finish page (clicks are debounced: call the target)
    @Test
    public void deleteWithNothingFoundOpensTheFinishPage() {
        TikTokCleanActivity page = Robolectric.buildActivity(TikTokCleanActivity.class).create().get();
        page.onClick(page.findViewById(R.id.tv_delete));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(page.getString(R.string.tool_tik_tok_clear), next.getStringExtra(StringDecoder.decode("")));
        assertTrue(page.isFinishing());
    }

    // a measured folder (set directly, see above) with its second part unticked: delete removes nothing
    @Test
    public void deleteWithOnePartUntickedKeepsTheFolder() throws Exception {
        File video = new File(Environment.getExternalStorageDirectory(), "a.mp4");
        assertTrue(video.createNewFile());
        TikTokCleanActivity page = Robolectric.buildActivity(TikTokCleanActivity.class).create().get();
        Field size = TikTokCleanActivity.class.getDeclaredField("sizeMb");
        size.setAccessible(true);
        size.setFloat(page, 1f);
        page.onClick(page.findViewById(R.id.tv_select2));
        page.onClick(page.findViewById(R.id.tv_delete));
        assertTrue(video.exists());
    }
}
