/*
 * Connects FragmentThree's four view fields and the insert click handler to an inflated view, and
 * undoes that in unbind. The constructor finds each required id in the source view and routes
 * insert taps to the fragment's onViewClicked. unbind nulls the fields and detaches the listener,
 * and it throws if called twice.
 */
package com.example.light.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FragmentThree_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private FragmentThree target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View insertView;

  @UiThread
  public FragmentThree_ViewBinding(final FragmentThree target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The description text is used in the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.insert, "field 'insert' and method 'onViewClicked'");
    target.insert = Utils.castView(view, R.id.insert, "field 'insert'", ImageView.class);
    insertView = view;
    // Debouncing drops rapid repeat taps, so one tap opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Must resolve to a SwipeRecyclerView, or binding throws because of the type mismatch.
    target.biaoqianRecycle = Utils.findRequiredViewAsType(source, R.id.biaoqian_recycle, "field 'biaoqianRecycle'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentThree target = this.target;
    // A second unbind throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.insert = null;
    target.toolbar = null;
    target.biaoqianRecycle = null;

    // Detaching drops the anonymous listener's reference to the fragment.
    insertView.setOnClickListener(null);
    insertView = null;
  }
}
