/*
 * Shows one of two fixed texts with a matching title, chosen by the "type" int extra, and closes
 * when the back view is tapped.
 */
package com.miriria.module_login_register.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gqfpn.grxlez.R;

/**
 * Shows the user agreement ("type" 0) or the privacy policy ("type" 1).
 */
public class TextActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        // Only 1 selects the privacy texts. A missing extra reads as 0, and any other value, such
        // as 2, shows the user agreement.
        boolean privacy = getIntent().getIntExtra("type", 0) == 1;
        ((TextView) findViewById(R.id.titleTv)).setText(privacy ? R.string.privacy_policy : R.string.user_agreement);
        ((TextView) findViewById(R.id.contentTv)).setText(privacy ? R.string.privacy_policy_text : R.string.user_agreement_text);
        findViewById(R.id.backTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
