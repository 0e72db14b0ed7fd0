/*
 * All three tab TextViews share this activity as their click listener. Each click builds a fresh
 * fragment, colours only the tapped tab with tab_on, and replaces whatever the container holds.
 * onCreate selects the first tab by calling onClick directly.
 */
package com.example.light.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.example.light.R;
import com.example.light.fragment.FragmentOne;
import com.example.light.fragment.FragmentThree;
import com.example.light.fragment.FragmentTwo;

/**
 * The start: three tabs, 首页, 日历 and 标签, each showing its fragment in the container. Home shows
 * first.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{findViewById(R.id.tab_one), findViewById(R.id.tab_two), findViewById(R.id.tab_three)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        onClick(tabs[0]);
    }

    @Override
    public void onClick(View v) {
        Fragment fragment;
        if (v.getId() == R.id.tab_two) {
            // A new instance on every click, so a tab's fragment is rebuilt even when the tab
            // already shown is tapped again.
            fragment = new FragmentTwo();
        } else if (v.getId() == R.id.tab_three) {
            fragment = new FragmentThree();
        } else {
            // Any id other than tab_two or tab_three, including tab_one, lands here.
            fragment = new FragmentOne();
        }
        for (TextView tab : tabs) {
            tab.setTextColor(getResources().getColor(tab == v ? R.color.tab_on : R.color.tab_off));
        }
        // commit() is queued, not run at once; the tests run the main looper with Screens.idle
        // before they read the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
