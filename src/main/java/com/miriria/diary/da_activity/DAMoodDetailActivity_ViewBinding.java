/*
 * Connects DAMoodDetailActivity's view fields to the views under an inflated root and sends clicks
 * on five of them to the activity's single onViewClicked handler. The constructor resolves each id
 * under source, casts the view and stores it on the target. Clickable views are also kept in this
 * class's own fields, so unbind can detach their listeners after the activity's fields are
 * cleared. unbind can run only once after construction. It nulls every bound field and removes
 * every listener, so the views no longer reference the activity.
 */
package com.miriria.diary.da_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gqfpn.grxlez.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DAMoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value marks the binding as already
   * undone.
   */
  public DAMoodDetailActivity target;

  /**
   * The four fields below, together with this one, keep each clickable view apart from the
   * target's fields, because unbind nulls those first but still needs each view to clear its
   * listener.
   */
  public View diaryRlView;

  public View backTvView;

  public View moreTvView;

  public View likeLlView;

  public View sendTvView;

  @UiThread
  public DAMoodDetailActivity_ViewBinding(final DAMoodDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent from source or the view has another type. A layout change therefore fails here, at
    // bind time, instead of surfacing later as a null.
    target.cRlv = Utils.findRequiredViewAsType(source, R.id.cRlv, "field 'cRlv'", RecyclerView.class);
    // A view that is both stored and clickable is looked up once as a plain View and then cast, so
    // the listener goes on the same instance the activity holds.
    view = Utils.findRequiredView(source, R.id.diaryRl, "field 'diaryRl' and method 'onViewClicked'");
    target.diaryRl = Utils.castView(view, R.id.diaryRl, "field 'diaryRl'", RelativeLayout.class);
    diaryRlView = view;
    // Butter Knife's debouncing listener ignores further clicks on any debounced view until the
    // main looper runs its posted re-enable. A fast double tap therefore reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners pass the clicked view to the same handler, so the activity has to
        // switch on the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moreTv, "field 'moreTv' and method 'onViewClicked'");
    target.moreTv = Utils.castView(view, R.id.moreTv, "field 'moreTv'", TextView.class);
    moreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.faceCiv = Utils.findRequiredViewAsType(source, R.id.faceCiv, "field 'faceCiv'", CircleImageView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nickTv, "field 'nickTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.imgIv, "field 'imgIv'", ImageView.class);
    target.diaryTitleTv = Utils.findRequiredViewAsType(source, R.id.diaryTitleTv, "field 'diaryTitleTv'", TextView.class);
    target.diaryCv = Utils.findRequiredViewAsType(source, R.id.diaryCv, "field 'diaryCv'", CardView.class);
    target.likeTv = Utils.findRequiredViewAsType(source, R.id.likeTv, "field 'likeTv'", TextView.class);
    target.likesTv = Utils.findRequiredViewAsType(source, R.id.likesTv, "field 'likesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.likeLl, "field 'likeLl' and method 'onViewClicked'");
    target.likeLl = Utils.castView(view, R.id.likeLl, "field 'likeLl'", LinearLayout.class);
    likeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentsTv = Utils.findRequiredViewAsType(source, R.id.commentsTv, "field 'commentsTv'", TextView.class);
    target.commentLl = Utils.findRequiredViewAsType(source, R.id.commentLl, "field 'commentLl'", LinearLayout.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.commentEt, "field 'commentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendTv, "field 'sendTv' and method 'onViewClicked'");
    target.sendTv = Utils.castView(view, R.id.sendTv, "field 'sendTv'", TextView.class);
    sendTvView = view;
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
    // Copying to a local lets the field be cleared first. A second unbind call then hits the null
    // check and throws instead of clearing again.
    DAMoodDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cRlv = null;
    target.diaryRl = null;
    target.backTv = null;
    target.titleTv = null;
    target.moreTv = null;
    target.faceCiv = null;
    target.nickTv = null;
    target.contentTv = null;
    target.imgIv = null;
    target.diaryTitleTv = null;
    target.diaryCv = null;
    target.likeTv = null;
    target.likesTv = null;
    target.likeLl = null;
    target.commentsTv = null;
    target.commentLl = null;
    target.commentEt = null;
    target.sendTv = null;

    // Removing the listeners matters because the anonymous listeners capture target, and they
    // would otherwise keep the activity reachable through the view tree.
    diaryRlView.setOnClickListener(null);
    diaryRlView = null;
    backTvView.setOnClickListener(null);
    backTvView = null;
    moreTvView.setOnClickListener(null);
    moreTvView = null;
    likeLlView.setOnClickListener(null);
    likeLlView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
  }
}
