/*
 * Fills FragmentTwo's view fields from the inflated source view at construction and clears them
 * again in unbind. Each lookup goes through Utils.findRequiredViewAsType, which checks both the id
 * and the view class, and the quoted field string is what its error message names. The binding
 * keeps a reference to the fragment only between construction and unbind.
 */
package com.example.light.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.light.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * Connects FragmentTwo's annotated fields to the inflated view. A missing required view makes
 * binding throw.
 */
public class FragmentTwo_ViewBinding implements Unbinder {
  private FragmentTwo target;

  @UiThread
  public FragmentTwo_ViewBinding(FragmentTwo target, View source) {
    // Kept so that unbind can later clear the fields of this same fragment.
    this.target = target;

    // Lookups run in this order, so if one id is missing, binding stops there: the fields before
    // it are set and the fields after it stay untouched.
    target.tvLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'tvLunar'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.rlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rlTool'", RelativeLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.riliRecycle = Utils.findRequiredViewAsType(source, R.id.rili_recycle, "field 'riliRecycle'", RecyclerView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentTwo target = this.target;
    // unbind is single-use. A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, which makes any later unbind call hit the check
    // above.
    this.target = null;

    // After this, FragmentTwo sees null in every one of these fields, so any later use of them has
    // to cope with null.
    target.tvLunar = null;
    target.tvYear = null;
    target.tvMonthDay = null;
    target.rlTool = null;
    target.calendarView = null;
    target.calendarLayout = null;
    target.riliRecycle = null;
    target.img2 = null;
  }
}
