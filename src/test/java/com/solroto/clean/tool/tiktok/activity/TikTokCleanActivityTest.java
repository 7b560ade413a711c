package com.solroto.clean.tool.tiktok.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
