// Stand-in for the sign-in module's screen (route /module_login_register/login): a phone number signs in at the server.
package com.miriria.module_login_register.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gqfpn.grxlez.R;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.LoginResponse;

import common.lib.base.util.AppDataManager;
import common.lib.base.util.JsonUtils;
import common.lib.net.api.NetWorkApi;

public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        EditText phoneEt = findViewById(R.id.phoneEt);
        findViewById(R.id.loginBtn).setOnClickListener(v -> NetWorkApi.login(phoneEt.getText().toString(),
                new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onBegin() {
                    }

                    @Override
                    public void onEnd() {
                    }

                    @Override
                    public void onFail(NetWordResult result, String msg) {
                        Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(NetWordResult result) {
                        if (result.getCode() != 0) {
                            onFail(result, result.getMessage());
                            return;
                        }
                        AppDataManager.saveLoginResponse(JsonUtils.toObject(result.getData(), LoginResponse.class));
                        // back to the app's launcher, which starts over signed in
                        startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
                        finish();
                    }
                })));
    }
}
