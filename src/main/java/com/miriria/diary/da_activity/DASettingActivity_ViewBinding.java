/*
 * Resolves the settings layout's views under source and assigns six of them to DASettingActivity's
 * fields. It also attaches a debouncing click listener to six views, each forwarding to the
 * activity's onViewClicked. callUsRL is clickable but has no field on the activity, so only this
 * class holds it. unbind clears the six fields and removes all six listeners, and it can run only
 * once.
 */
package com.miriria.diary.da_activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gqfpn.grxlez.R;

public class DASettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The null check there turns a repeat call into an IllegalStateException.
   */
  public DASettingActivity target;

  /**
   * Each field ending in View keeps a clickable view, so unbind can remove its listener after the
   * activity's fields are nulled.
   */
  public View backTvView;

  public View userAgreementRlView;

  public View privacyPolicyRlView;

  public View logoutTvView;

  public View logoffTvView;

  public View callUsRLView;

  @UiThread
  public DASettingActivity_ViewBinding(final DASettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent, so renaming an id
    // in the layout fails here as soon as the screen opens.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userAgreementRl, "field 'userAgreementRl' and method 'onViewClicked'");
    target.userAgreementRl = Utils.castView(view, R.id.userAgreementRl, "field 'userAgreementRl'", RelativeLayout.class);
    userAgreementRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicyRl, "field 'privacyPolicyRl' and method 'onViewClicked'");
    target.privacyPolicyRl = Utils.castView(view, R.id.privacyPolicyRl, "field 'privacyPolicyRl'", RelativeLayout.class);
    privacyPolicyRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // versionName is only displayed, so it gets no listener.
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logoutTv, "field 'logoutTv' and method 'onViewClicked'");
    target.logoutTv = Utils.castView(view, R.id.logoutTv, "field 'logoutTv'", TextView.class);
    logoutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logoffTv, "field 'logoffTv' and method 'onViewClicked'");
    target.logoffTv = Utils.castView(view, R.id.logoffTv, "field 'logoffTv'", TextView.class);
    logoffTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because there is no field to fill. The view is never
    // cast, since onViewClicked takes a plain View.
    view = Utils.findRequiredView(source, R.id.callUsRL, "method 'onViewClicked'");
    callUsRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same handler, which tells callUsRL apart by its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first keeps unbind from running twice.
    DASettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.userAgreementRl = null;
    target.privacyPolicyRl = null;
    target.versionName = null;
    target.logoutTv = null;
    target.logoffTv = null;

    backTvView.setOnClickListener(null);
    backTvView = null;
    userAgreementRlView.setOnClickListener(null);
    userAgreementRlView = null;
    privacyPolicyRlView.setOnClickListener(null);
    privacyPolicyRlView = null;
    logoutTvView.setOnClickListener(null);
    logoutTvView = null;
    logoffTvView.setOnClickListener(null);
    logoffTvView = null;
    // callUsRLView has no counterpart on the activity, so in this code this is the only place its
    // listener is removed.
    callUsRLView.setOnClickListener(null);
    callUsRLView = null;
  }
}
