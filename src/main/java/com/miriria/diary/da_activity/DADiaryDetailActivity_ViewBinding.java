/*
 * Connects DADiaryDetailActivity's annotated fields to views in the inflated layout and routes
 * clicks on the back, edit, delete and upload views to its onViewClicked. The constructor looks up
 * each id as a required view and stores it in the activity. It also keeps the four clickable views
 * in its own fields so unbind can detach their listeners. unbind then nulls every bound field and
 * may be called only once.
 */
package com.miriria.diary.da_activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gqfpn.grxlez.R;

public class DADiaryDetailActivity_ViewBinding implements Unbinder {
  public DADiaryDetailActivity target;

  /**
   * The four view fields are kept only so unbind can remove the click listeners; the activity's
   * typed fields are cleared separately.
   */
  public View backView;

  public View editView;

  public View delView;

  public View uploadView;

  @UiThread
  public DADiaryDetailActivity_ViewBinding(final DADiaryDetailActivity target, View source) {
    this.target = target;

    View view;
    // The message string names the field and method for the error raised when the id is missing or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // current one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in a single call.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.moreTv, "field 'moreTv'", TextView.class);
    target.imgFl = Utils.findRequiredViewAsType(source, R.id.imgFl, "field 'imgFl'", FrameLayout.class);
    target.diaryTitleTv = Utils.findRequiredViewAsType(source, R.id.diaryTitleTv, "field 'diaryTitleTv'", TextView.class);
    target.moodTv = Utils.findRequiredViewAsType(source, R.id.moodTv, "field 'moodTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editLl, "field 'editLl' and method 'onViewClicked'");
    target.editLl = Utils.castView(view, R.id.editLl, "field 'editLl'", LinearLayout.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delLl, "field 'delLl' and method 'onViewClicked'");
    target.delLl = Utils.castView(view, R.id.delLl, "field 'delLl'", LinearLayout.class);
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadLl, "field 'uploadLl' and method 'onViewClicked'");
    target.uploadLl = Utils.castView(view, R.id.uploadLl, "field 'uploadLl'", LinearLayout.class);
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottomRl, "field 'bottomRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DADiaryDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.titleTv = null;
    target.moreTv = null;
    target.imgFl = null;
    target.diaryTitleTv = null;
    target.moodTv = null;
    target.timeTv = null;
    target.contentTv = null;
    target.editLl = null;
    target.delLl = null;
    target.uploadLl = null;
    target.bottomRl = null;

    // Listeners are detached so the views no longer hold references back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    editView.setOnClickListener(null);
    editView = null;
    delView.setOnClickListener(null);
    delView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
