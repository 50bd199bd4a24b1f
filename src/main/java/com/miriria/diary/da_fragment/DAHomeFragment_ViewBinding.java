/*
 * Connects DAHomeFragment's four view fields to the views in its layout and routes clicks on
 * backTv and moreTv to onViewClicked. Those two views are kept so that unbind can remove their
 * listeners. The constructor fills the fields, and unbind nulls them once and throws on any second
 * call.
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

public class DAHomeFragment_ViewBinding implements Unbinder {
  public DAHomeFragment target;

  public View backView;
  public View moreView;

  @UiThread
  public DAHomeFragment_ViewBinding(final DAHomeFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails when the view is missing, and the cast fails on a wrong type, so the layout
    // must contain a TextView with this id.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.hRlv = Utils.findRequiredViewAsType(source, R.id.hRlv, "field 'hRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.moreTv, "field 'moreTv' and method 'onViewClicked'");
    target.moreTv = Utils.castView(view, R.id.moreTv, "field 'moreTv'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DAHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.titleTv = null;
    target.hRlv = null;
    target.moreTv = null;

    // Each listener is removed before its view reference is dropped, so the released views no
    // longer call into the fragment.
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
