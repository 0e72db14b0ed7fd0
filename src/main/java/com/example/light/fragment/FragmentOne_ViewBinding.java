/*
 * Connects FragmentOne's four view fields and the select click handler to an inflated view, and
 * undoes that in unbind. The constructor looks up each required id in the source view, and the
 * click listener forwards taps to the fragment's onViewClicked. unbind nulls the fields and
 * detaches the listener, and it throws on a second call.
 */
package com.example.light.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light.R;

public class FragmentOne_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private FragmentOne target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View selectView;

  @UiThread
  public FragmentOne_ViewBinding(final FragmentOne target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, so a layout change fails at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'onViewClicked'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", ImageView.class);
    selectView = view;
    // The debouncing listener drops rapid repeat taps, so one tap opens the tag list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.oneRecycle = Utils.findRequiredViewAsType(source, R.id.one_recycle, "field 'oneRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentOne target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call hits the check above.
    this.target = null;

    target.title = null;
    target.select = null;
    target.toolbar = null;
    target.oneRecycle = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    selectView.setOnClickListener(null);
    selectView = null;
  }
}
