/*
 * Shows a title and a text passed at construction; tapping the copy button passes that text to the
 * listener and then closes the dialog. The fields are read in onCreate, which runs when the dialog
 * is first shown, so changes made before that appear and later changes do not.
 */
package com.lj.module_shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gqfpn.grxlez.R;

/**
 * Contact dialog: a title, a text and a copy button that hands the text to OnCopyListener.
 */
public class ConnectDlg extends Dialog {

    public String title;
    public String content;
    public OnCopyListener listener;

    /**
     * cancelable: whether a touch outside closes the dialog.
     */
    public ConnectDlg(Context context, String title, String content, boolean cancelable, OnCopyListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
        // Covers only touches outside the dialog; the back key still cancels it, as dialogs do by
        // default.
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_connect);
        ((TextView) findViewById(R.id.titleTv)).setText(title);
        ((TextView) findViewById(R.id.contentTv)).setText(content);
        findViewById(R.id.copyTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCopy(content);
                dismiss();
            }
        });
    }

    public interface OnCopyListener {
        void onCopy(String text);
    }
}
