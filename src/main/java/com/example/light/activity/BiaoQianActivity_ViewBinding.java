/*
 * Binds BiaoQianActivity's annotated fields to their views by id and wires clicks on the insert
 * view to onViewClicked through a debouncing listener. The one-argument constructor looks up views
 * from the activity window's decor view. unbind nulls every bound field, detaches the click
 * listener, and throws if bindings were already cleared.
 */
package com.example.light.activity;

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

public class BiaoQianActivity_ViewBinding implements Unbinder {
  private BiaoQianActivity target;

  private View insertView;

  @UiThread
  public BiaoQianActivity_ViewBinding(BiaoQianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BiaoQianActivity_ViewBinding(final BiaoQianActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the
    // description string names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing insert view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.insert, "field 'insert' and method 'onViewClicked'");
    target.insert = Utils.castView(view, R.id.insert, "field 'insert'", ImageView.class);
    // The view is kept so unbind can remove its click listener.
    insertView = view;
    // The debouncing listener ignores extra clicks that arrive before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.biaoqianRecycle = Utils.findRequiredViewAsType(source, R.id.biaoqian_recycle, "field 'biaoqianRecycle'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiaoQianActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.insert = null;
    target.toolbar = null;
    target.biaoqianRecycle = null;

    // Clearing the listener drops the reference from the view back to the activity.
    insertView.setOnClickListener(null);
    insertView = null;
  }
}
