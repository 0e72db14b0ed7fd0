/*
 * Binds one BiaoQian per row: img as the image of item_img and name as the text of item_name.
 */
package com.example.light.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.light.Bean.BiaoQian;
import com.example.light.R;

import java.util.List;

/**
 * A tag's icon and name.
 */
public class BiaoQianAdapter extends BaseQuickAdapter<BiaoQian, BaseViewHolder> {

    public BiaoQianAdapter(int layoutResId, List<BiaoQian> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BiaoQian item) {
        // img must be a drawable resource id; it goes to setImageResource without any check.
        helper.setImageResource(R.id.item_img, item.getImg());
        helper.setText(R.id.item_name, item.getName());
    }
}
