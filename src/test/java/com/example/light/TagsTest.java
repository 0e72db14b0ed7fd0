/*
 * Covers tag management in both places it appears: Home's third tab and BiaoQianActivity. Each
 * test starts from a cleared MyinfoPreferences, a state in which five tags are seeded.
 * addAndDelete adds a tag through the popup and then deletes the first tag through its swipe menu,
 * leaving five tags with 旅行 first. After that, tapping a tag opens InsertActivity by default, or
 * DetailActivity when the intent carries from=home.
 */
package com.example.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.light.Bean.BiaoQian;
import com.example.light.activity.BiaoQianActivity;
import com.example.light.activity.DetailActivity;
import com.example.light.activity.InsertActivity;
import com.example.light.activity.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TagsTest {

    @Before
    public void firstRun() {
        MyinfoPreferences.edit().clear().commit();
    }

    @Test
    public void tagTabSeedsAddsDeletesAndOpensInsert() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switching away and back builds FragmentThree twice, yet the count stays 5, so seeding
        // does not repeat on each creation.
        Screens.click(activity.findViewById(R.id.tab_three));
        Screens.click(activity.findViewById(R.id.tab_one));
        Screens.click(activity.findViewById(R.id.tab_three));
        assertEquals("我的标签(5)", title(activity));
        assertEquals(5, DataSupport.findAll(BiaoQian.class).size());

        addAndDelete(activity);

        RecyclerView list = activity.findViewById(R.id.biaoqian_recycle);
        Screens.click(Screens.row(list, 0, R.id.item_name));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InsertActivity.class.getName(), next.getComponent().getClassName());
        // After the delete, 旅行, formerly the second seed, is row 0 and goes out as the name extra.
        assertEquals("旅行", next.getStringExtra("name"));
    }

    @Test
    public void tagListAddsDeletesClosesAndOpensByMode() {
        Activity activity = Robolectric.buildActivity(BiaoQianActivity.class).setup().get();
        addAndDelete(activity);
        // Without a from extra, the tap opens InsertActivity and the tag list finishes itself.
        assertEquals(InsertActivity.class.getName(), tapFirst(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());

        Intent from = new Intent(RuntimeEnvironment.getApplication(), BiaoQianActivity.class).putExtra("from", "home");
        activity = Robolectric.buildActivity(BiaoQianActivity.class, from).setup().get();
        // With from=home, the same tap opens DetailActivity instead.
        Intent next = tapFirst(activity);
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("旅行", next.getStringExtra("name"));

        activity = Robolectric.buildActivity(BiaoQianActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertFalse(activity.isFinishing());
        // The toolbar's navigation button is an ImageButton child; clicking each such child must
        // finish the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                Screens.click(toolbar.getChildAt(i));
            }
        }
        assertTrue(activity.isFinishing());
    }

    /** Adds a tag through the popup, then deletes the first tag through its swipe menu. */
    private static void addAndDelete(Activity activity) {
        Screens.click(activity.findViewById(R.id.insert));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        ((EditText) content.findViewById(R.id.popu_name)).setText(" 读书 ");
        // Picks icon row 5; popu_img's text then reads 标签六, and the saved img is R.mipmap.diannao.
        Screens.click(Screens.row((RecyclerView) content.findViewById(R.id.popu_recycle), 5, R.id.item_name));
        assertEquals("标签六", ((TextView) content.findViewById(R.id.popu_img)).getText().toString());
        Screens.click(content.findViewById(R.id.queding));
        // Confirming closes the popup and updates the title count straight away.
        assertFalse(popup.isShowing());
        assertEquals("我的标签(6)", title(activity));
        List<BiaoQian> tags = DataSupport.findAll(BiaoQian.class);
        // The new tag is appended at index 5, after the five seeded tags.
        assertEquals("读书", tags.get(5).getName());
        assertEquals(R.mipmap.diannao, tags.get(5).getImg());

        RecyclerView list = activity.findViewById(R.id.biaoqian_recycle);
        View swipe = list.findViewHolderForAdapterPosition(0).itemView;
        // The first child of the right swipe menu is the delete action; it is clicked directly,
        // with no swipe gesture.
        Screens.click(((ViewGroup) swipe.findViewById(com.yanzhenjie.recyclerview.R.id.swipe_right)).getChildAt(0));
        tags = DataSupport.findAll(BiaoQian.class);
        // The database, the title and the list are each checked, since any one of them could
        // change without the others.
        assertEquals(5, tags.size());
        assertEquals("旅行", tags.get(0).getName());
        assertEquals("我的标签(5)", title(activity));
        assertEquals("旅行", Screens.text(Screens.row(list, 0, R.id.item_name), R.id.item_name));
    }

    private static Intent tapFirst(Activity activity) {
        Screens.click(Screens.row((RecyclerView) activity.findViewById(R.id.biaoqian_recycle), 0, R.id.item_name));
        // getNextStartedActivity removes the recorded intent, so each tap's intent is read exactly
        // once.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }
}
