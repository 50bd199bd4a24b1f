/*
 * A two-button confirmation dialog: cancel only closes it, while confirm closes it and then calls
 * the listener given at construction.
 */
package com.miriria.diary.da_dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.gqfpn.grxlez.R;

/**
 * Asks before the account is cancelled: cancel closes the dialog, confirm closes it and calls
 * OnConfirmListener.
 */
public class CancellationDlg extends Dialog {

    public OnConfirmListener listener;

    public CancellationDlg(Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancellation);
        // The buttons are wired in onCreate, which runs when the dialog is first shown.
        findViewById(R.id.cancelTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.confirmTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so it is already closing when
                // the listener acts, even if the listener throws.
                dismiss();
                listener.onConfirm();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
