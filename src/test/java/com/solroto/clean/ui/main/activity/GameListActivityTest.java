/*
 * Tests GameListActivity with two apps installed through the install helper in
 * WhiteListSpeedAddActivityTest. It ticks both rows, unticks the first, and checks that the count
 * label reads one chosen game.
 */
package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.neighbor.cutin1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameListActivityTest {

    // ticking and unticking apps changes the count of chosen games
    @Test
    public void countsTheChosenGames() {
        WhiteListSpeedAddActivityTest.install("com.example.game1", "Game1");
        WhiteListSpeedAddActivityTest.install("com.example.game2", "Game2");
        GameListActivity activity = Robolectric.buildActivity(GameListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        // RecyclerView creates its child views only during layout. Without measure and layout,
        // getChildAt would find no rows.
        list.measure(0, 0);
        list.layout(0, 0, 600, 2000);
        TextView count = activity.findViewById(R.id.tv_count);
        // Before any tick, the label is the count string filled with 0.
        assertEquals(activity.getString(R.string.tools_game_count, 0), count.getText().toString());
        ((CheckBox) list.getChildAt(0).findViewById(R.id.cb_select)).setChecked(true);
        ((CheckBox) list.getChildAt(1).findViewById(R.id.cb_select)).setChecked(true);
        ((CheckBox) list.getChildAt(0).findViewById(R.id.cb_select)).setChecked(false);
        // Ticking rows 0 and 1 and then unticking row 0 leaves one chosen game.
        assertEquals(activity.getString(R.string.tools_game_count, 1), count.getText().toString());
    }
}
