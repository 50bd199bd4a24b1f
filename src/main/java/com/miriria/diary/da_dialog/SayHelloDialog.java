/*
 * A FrameLayout that inflates the say_hello layout into itself and binds its two text views
 * through ButterKnife, so callers can attach handlers to dismissTv and sendTv once it is
 * constructed.
 */
package com.miriria.diary.da_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gqfpn.grxlez.R;

public class SayHelloDialog extends FrameLayout {

    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.sendTv)
    public TextView sendTv;

    public SayHelloDialog(@NonNull Context context) {
        super(context);
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.say_hello, this));

    }
}
