/*
 * Binds DAEditDiaryActivity's views by id and forwards clicks on the back, add and save views to
 * its onViewClicked. The constructor looks up each required view and casts it to its field's type.
 * unbind reverses this by nulling the fields and detaching the three click listeners. target is
 * held until unbind, and a second unbind throws because target is already null.
 */
package com.miriria.diary.da_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gqfpn.grxlez.R;

public class DAEditDiaryActivity_ViewBinding implements Unbinder {
  public DAEditDiaryActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  public View backView;
  public View addView;
  public View saveView;

  @UiThread
  public DAEditDiaryActivity_ViewBinding(final DAEditDiaryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the message names both the field and the
    // method, so a missing view can be traced.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after a
    // click, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.moreTv, "field 'moreTv'", TextView.class);
    target.imgFl = Utils.findRequiredViewAsType(source, R.id.imgFl, "field 'imgFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.addTv, "field 'addTv' and method 'onViewClicked'");
    target.addTv = Utils.castView(view, R.id.addTv, "field 'addTv'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleEt = Utils.findRequiredViewAsType(source, R.id.titleEt, "field 'titleEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saveCv, "field 'saveCv' and method 'onViewClicked'");
    target.saveCv = Utils.castView(view, R.id.saveCv, "field 'saveCv'", CardView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgLl = Utils.findRequiredViewAsType(source, R.id.imgLl, "field 'imgLl'", LinearLayout.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DAEditDiaryActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.titleTv = null;
    target.moreTv = null;
    target.imgFl = null;
    target.addTv = null;
    target.titleEt = null;
    target.saveCv = null;
    target.imgLl = null;
    target.contentEt = null;

    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
