/*
 * Reads the tag name from the intent and shows it as the title. For each Have day it then queries
 * that day's BiJi rows with that tag, keeping only days that have some, so days without this tag's
 * notes are left out. The groups feed a HomeAdapter list once in onCreate; nothing reloads the
 * list later.
 */
package com.example.light.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.light.Bean.BiJi;
import com.example.light.Bean.Have;
import com.example.light.Bean.Home;
import com.example.light.R;
import com.example.light.adapter.HomeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * The notes of the tag named by the "name" extra, grouped by day.
 */
public class DetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        String name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.detail_title)).setText(name);
        List<Home> homes = new ArrayList<>();
        // Runs one query per Have row, so if one date has two Have rows (as Screens.note can
        // make), that day appears twice.
        for (Have have : DataSupport.findAll(Have.class)) {
            List<BiJi> biJis = DataSupport.where("time=? and biaoqian=?", have.getTime(), name).find(BiJi.class);
            if (biJis.size() != 0) {
                homes.add(new Home(have.getTime(), biJis));
            }
        }
        RecyclerView recycle = findViewById(R.id.detail_recycle);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(new HomeAdapter(R.layout.item_home, homes, this));
    }
}
