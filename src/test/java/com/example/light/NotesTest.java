/*
 * Exercises the note path under Robolectric: writing through InsertActivity, Home's title and list
 * reacting, and the select button leading through BiaoQianActivity to DetailActivity. Notes are
 * stored either through the real save click (write) or directly with Screens.note. Lists are read
 * after Screens.row forces a layout. Fixed 2020 dates keep the seeded days apart from today's.
 */
package com.example.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.light.Bean.BiJi;
import com.example.light.Bean.Have;
import com.example.light.activity.BiaoQianActivity;
import com.example.light.activity.DetailActivity;
import com.example.light.activity.InsertActivity;
import com.example.light.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    @Test
    public void writingNotesStoresThemAndOneDayPerDate() {
        // Two notes under different tags on the same day must leave a single Have row, which is
        // what InsertActivity's check before saving a Have ensures.
        write("生活", "早饭");
        write("旅行", "出发");
        String today = TimeUtis.getCurrentDateString();
        // time=? matches the exact yyyy-MM-dd string that both saves got from TimeUtis.
        assertEquals(2, DataSupport.where("time=?", today).find(BiJi.class).size());
        assertEquals("出发", DataSupport.where("biaoqian=?", "旅行").find(BiJi.class).get(0).getContent());
        assertEquals(1, DataSupport.findAll(Have.class).size());
    }

    @Test
    public void homeGroupsByDayAndReloadsAfterANote() {
        Screens.note("2020-01-02", "日记", "旧的");
        // A Have with no notes: the list still shows one row, because days without notes are
        // dropped.
        new Have("2020-01-03").save();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        RecyclerView list = activity.findViewById(R.id.one_recycle);
        assertEquals("我的笔记(1)", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());

        // Main stays resumed; the new count and the new row appear after write's save click has
        // run the main looper.
        write("生活", "早饭");
        assertEquals("我的笔记(2)", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is today's row, after the 2020-01-02 row at position 0.
        View day = Screens.row(list, 1, R.id.home_time);
        assertEquals(TimeUtis.getCurrentDateString(), Screens.text(day, R.id.home_time));
        assertEquals("生活：早饭", Screens.text(day, R.id.home_content));
    }

    @Test
    public void selectOpensTagListThenOneTagsNotesByDay() {
        Screens.note("2020-01-02", "日记", "一");
        Screens.note("2020-01-03", "工作", "二");
        Screens.note("2020-01-04", "日记", "三");
        // Reset as on a first run, so the tag list is seeded; its row 2 is 日记, as the detail title
        // check confirms.
        MyinfoPreferences.edit().clear().commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main.findViewById(R.id.select));
        // Robolectric records the intent instead of starting the activity, so the test builds the
        // next screen from that intent.
        Intent select = shadowOf(main).getNextStartedActivity();
        assertEquals(BiaoQianActivity.class.getName(), select.getComponent().getClassName());

        Activity tags = Robolectric.buildActivity(BiaoQianActivity.class, select).setup().get();
        Screens.click(Screens.row((RecyclerView) tags.findViewById(R.id.biaoqian_recycle), 2, R.id.item_name));
        Intent detail = shadowOf(tags).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
        assertEquals("日记", ((TextView) activity.findViewById(R.id.detail_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.detail_recycle);
        // Only 2020-01-02 and 2020-01-04 hold 日记 notes; the 工作 day is left out, which gives two
        // rows.
        assertEquals(2, list.getAdapter().getItemCount());
        View day = Screens.row(list, 1, R.id.home_time);
        assertEquals("2020-01-04", Screens.text(day, R.id.home_time));
        assertEquals("日记：三", Screens.text(day, R.id.home_content));
    }

    /**
     * Goes through the real screen: the name extra, the typed text, then the save click, after
     * which the activity must be finishing.
     */
    private static void write(String tag, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InsertActivity.class).putExtra("name", tag);
        Activity activity = Robolectric.buildActivity(InsertActivity.class, intent).setup().get();
        assertEquals(tag, ((TextView) activity.findViewById(R.id.insert_name)).getText().toString());
        ((EditText) activity.findViewById(R.id.insert_content)).setText(text);
        Screens.click(activity.findViewById(R.id.insert_save));
        assertTrue(activity.isFinishing());
    }
}
