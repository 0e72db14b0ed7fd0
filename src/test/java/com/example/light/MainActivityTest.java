/*
 * Checks under Robolectric that the application object is App and that MainActivity opens on
 * FragmentOne, whose title reads 我的笔记(0) before any note is stored. It then checks that each tab
 * click puts that tab's fragment into the container, including going back to the first tab.
 */
package com.example.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.example.light.activity.MainActivity;
import com.example.light.bao.App;
import com.example.light.fragment.FragmentOne;
import com.example.light.fragment.FragmentThree;
import com.example.light.fragment.FragmentTwo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHomeAndEachTabShowsItsFragment() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the queued transaction from onCreate, so FragmentOne and its title view are in
        // place before the checks.
        Screens.idle();
        assertTrue(activity.getApplication() instanceof App);
        assertTrue(shown(activity) instanceof FragmentOne);
        // The count is 0 because this test has stored no note.
        assertEquals("我的笔记(0)", ((TextView) activity.findViewById(R.id.title)).getText().toString());

        // Screens.click idles after each click, so each replace has been committed before shown()
        // reads the container.
        Screens.click(activity.findViewById(R.id.tab_two));
        assertTrue(shown(activity) instanceof FragmentTwo);
        Screens.click(activity.findViewById(R.id.tab_three));
        assertTrue(shown(activity) instanceof FragmentThree);
        Screens.click(activity.findViewById(R.id.tab_one));
        assertTrue(shown(activity) instanceof FragmentOne);
    }

    private static Fragment shown(MainActivity activity) {
        // Gives whichever fragment the last committed replace put in the container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
