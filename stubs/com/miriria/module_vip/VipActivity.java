// Stand-in for the billing module's screen (route /vip/vip): it always answers "not a member".
package com.miriria.module_vip;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gqfpn.grxlez.R;

public class VipActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
    }
}
