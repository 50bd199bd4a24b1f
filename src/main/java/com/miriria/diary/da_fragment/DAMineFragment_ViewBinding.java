/*
 * Connects DAMineFragment's ten view fields to its layout and routes clicks on five views to
 * onViewClicked. The constructor looks up each view by id, failing when a required one is missing
 * or has the wrong type. It keeps each clickable view in its own field so that unbind can later
 * remove its listener. unbind nulls the fragment fields and those views, and only once, since a
 * second call throws.
 */
package com.miriria.diary.da_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class DAMineFragment_ViewBinding implements Unbinder {
  public DAMineFragment target;

  /**
   * These clickable views are kept only for unbind; each carries a debouncing listener that
   * forwards to the fragment's onViewClicked.
   */
  public View settingView;
  public View editView;
  public View imageCardView;
  public View vipView;
  public View suggestionsView;

  @UiThread
  public DAMineFragment_ViewBinding(final DAMineFragment target, View source) {
    this.target = target;

    View view;
    target.topIv = Utils.findRequiredViewAsType(source, R.id.topIv, "field 'topIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", TextView.class);
    settingView = view;
    // A click arriving too soon after the previous one is dropped by the debouncing listener, so a
    // double tap starts settings only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nickTv, "field 'nickTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editCv, "field 'editCv' and method 'onViewClicked'");
    target.editCv = Utils.castView(view, R.id.editCv, "field 'editCv'", CardView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.faceCiv = Utils.findRequiredViewAsType(source, R.id.faceCiv, "field 'faceCiv'", CircleImageView.class);
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    target.iRlv = Utils.findRequiredViewAsType(source, R.id.iRlv, "field 'iRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iCv, "field 'iCv' and method 'onViewClicked'");
    target.iCv = Utils.castView(view, R.id.iCv, "field 'iCv'", CardView.class);
    imageCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id vip_center is stored in the field vipCv, so the id and the field name
    // differ here.
    view = Utils.findRequiredView(source, R.id.vip_center, "field 'vipCv' and method 'onViewClicked'");
    target.vipCv = Utils.castView(view, R.id.vip_center, "field 'vipCv'", LinearLayout.class);
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vip_time = Utils.findRequiredViewAsType(source, R.id.vip_time, "field 'vip_time'", TextView.class);
    // suggestions has no field in the fragment; it is looked up only to receive the click
    // listener, and suggestionsView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.suggestions, "method 'onViewClicked'");
    suggestionsView = view;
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
    DAMineFragment target = this.target;
    // target is cleared before anything else, so a repeated unbind sees null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topIv = null;
    target.setting = null;
    target.nickTv = null;
    target.editCv = null;
    target.faceCiv = null;
    target.mRlv = null;
    target.iRlv = null;
    target.iCv = null;
    target.vipCv = null;
    target.vip_time = null;

    // All five listeners are removed before their view references are dropped, so the released
    // views stop forwarding clicks to the fragment.
    settingView.setOnClickListener(null);
    settingView = null;
    editView.setOnClickListener(null);
    editView = null;
    imageCardView.setOnClickListener(null);
    imageCardView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    suggestionsView.setOnClickListener(null);
    suggestionsView = null;
  }
}
