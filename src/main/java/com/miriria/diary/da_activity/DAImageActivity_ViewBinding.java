/*
 * Binds DAImageActivity's back button, title, more label and image grid by id, with a debounced
 * listener on back that calls onViewClicked. unbind clears the four fields and the back listener,
 * and throws if the bindings were already cleared.
 */
package com.miriria.diary.da_activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gqfpn.grxlez.R;

public class DAImageActivity_ViewBinding implements Unbinder {
  public DAImageActivity target;

  /**
   * Only backView is kept because back is the only view here whose click listener must be removed.
   */
  public View backView;

  @UiThread
  public DAImageActivity_ViewBinding(final DAImageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.moreTv, "field 'moreTv'", TextView.class);
    // findRequiredViewAsType fails at bind time if the id is missing or the view is of another
    // type.
    target.iRlv = Utils.findRequiredViewAsType(source, R.id.iRlv, "field 'iRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DAImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.titleTv = null;
    target.moreTv = null;
    target.iRlv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
