package com.miriria.diary.da_view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gqfpn.grxlez.R;

/**
 * The form for sharing a diary to the mood square: a text field with cancel and confirm buttons.
 * The screen that shows it handles the buttons.
 */
public class DAUploadView extends LinearLayout {

    public EditText contentEt;
    public TextView dismissTv;
    public TextView confirmTv;

    public DAUploadView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_upload, this, true);
        contentEt = findViewById(R.id.contentEt);
        dismissTv = findViewById(R.id.dismissTv);
        confirmTv = findViewById(R.id.confirmTv);
    }
}
