/*
 * Turns one Home into a row: the day string goes into home_time, and all of its BiJi rows are
 * joined into home_content.
 */
package com.example.light.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.light.Bean.BiJi;
import com.example.light.Bean.Home;
import com.example.light.R;

import java.util.List;

/**
 * One day and its notes, a line each: the note's tag and its text.
 */
public class HomeAdapter extends BaseQuickAdapter<Home, BaseViewHolder> {

    public HomeAdapter(int layoutResId, List<Home> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Home item) {
        StringBuilder notes = new StringBuilder();
        for (BiJi biJi : item.getList()) {
            // Adds a newline only between entries, so there is no trailing newline, and an empty
            // list leaves home_content empty.
            if (notes.length() > 0) {
                notes.append('\n');
            }
            // Each line is the tag, a full-width colon, then the content; for example 生活 and 早饭
            // give 生活：早饭, as NotesTest checks.
            notes.append(biJi.getBiaoqian()).append("：").append(biJi.getContent());
        }
        helper.setText(R.id.home_time, item.getTime());
        helper.setText(R.id.home_content, notes);
    }
}
