/*
 * Fills and clears the TextView fields of a SayHelloDialog. The constructor looks up each view by
 * id inside the source view and stores it on the target, and unbind sets both fields back to null.
 */
package com.miriria.diary.da_dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gqfpn.grxlez.R;

public class SayHelloDialog_ViewBinding implements Unbinder {
  public SayHelloDialog target;

  @UiThread
  public SayHelloDialog_ViewBinding(SayHelloDialog target, View source) {
    this.target = target;

    target.dismissTv = Utils.findRequiredViewAsType(source, R.id.dismissTv, "field 'dismissTv'", TextView.class);
    target.sendTv = Utils.findRequiredViewAsType(source, R.id.sendTv, "field 'sendTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SayHelloDialog target = this.target;
    // Because target is cleared on the first unbind, a second call finds null and throws, so each
    // binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dismissTv = null;
    target.sendTv = null;
  }
}
