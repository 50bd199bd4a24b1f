/*
 * Looks up the fragment's views in the given root, stores moreTv and mRlv in it, and sends clicks
 * on the back and more views to its onViewClicked. unbind clears all of this and may run only
 * once.
 */
package com.miriria.diary.da_fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gqfpn.grxlez.R;

/**
 * Assigns the bound views of DAMoodFragment and routes clicks on backTv and moreTv to
 * onViewClicked().
 */
public class DAMoodFragment_ViewBinding implements Unbinder {
  public DAMoodFragment target;

  public View backView;
  public View moreView;

  @UiThread
  public DAMoodFragment_ViewBinding(final DAMoodFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the text only names the binding in that error.
    view = Utils.findRequiredView(source, R.id.backTv, "method 'onViewClicked'");
    // Kept only so unbind can remove its listener; backTv is not stored on the fragment.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreTv, "field 'moreTv' and method 'onViewClicked'");
    target.moreTv = Utils.castView(view, R.id.moreTv, "field 'moreTv'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DAMoodFragment target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreTv = null;
    target.mRlv = null;

    // Clearing the listeners drops the views' references to the fragment.
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
