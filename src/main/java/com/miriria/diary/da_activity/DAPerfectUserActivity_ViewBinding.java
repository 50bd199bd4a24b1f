/*
 * Connects DAPerfectUserActivity's @BindView fields to the views under a root, and sends clicks on
 * back, image chooser and confirm to the activity's onViewClicked. ButterKnife.bind(this) in
 * onCreate finds this class by the activity's class name plus _ViewBinding and calls its (target,
 * View) constructor. Both the name and the constructor signature must therefore stay as they are.
 * unbind reverses the binding exactly once.
 */
package com.miriria.diary.da_activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gqfpn.grxlez.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DAPerfectUserActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Once it is null, unbind throws.
   */
  public DAPerfectUserActivity target;

  public View backTvView;

  public View chooseImgRlView;

  public View confirmTvView;

  @UiThread
  public DAPerfectUserActivity_ViewBinding(final DAPerfectUserActivity target, View source) {
    this.target = target;

    View view;
    // Each id is resolved on its own under source. A missing id throws right away, before any
    // listener on a later line is attached.
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.moreTv, "field 'moreTv'", TextView.class);
    target.signEt = Utils.findRequiredViewAsType(source, R.id.signEt, "field 'signEt'", EditText.class);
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
    target.faceCiv = Utils.findRequiredViewAsType(source, R.id.faceCiv, "field 'faceCiv'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.chooseImgRl, "field 'chooseImgRl' and method 'onViewClicked'");
    target.chooseImgRl = Utils.castView(view, R.id.chooseImgRl, "field 'chooseImgRl'", RelativeLayout.class);
    chooseImgRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as TextView to match the field's declared type. castView accepts an EditText here,
    // since EditText extends TextView.
    target.nickEt = Utils.findRequiredViewAsType(source, R.id.nickEt, "field 'nickEt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirmTv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirmTv, "field 'confirmTv'", Button.class);
    confirmTvView = view;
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
    // Keeping a local copy and nulling the field makes a second call fail fast with an
    // IllegalStateException.
    DAPerfectUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreTv = null;
    target.signEt = null;
    target.backTv = null;
    target.titleTv = null;
    target.faceCiv = null;
    target.chooseImgRl = null;
    target.nickEt = null;
    target.confirmTv = null;

    // The listener views come from this class's own fields, because the activity's fields were
    // just nulled above.
    backTvView.setOnClickListener(null);
    backTvView = null;
    chooseImgRlView.setOnClickListener(null);
    chooseImgRlView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}
