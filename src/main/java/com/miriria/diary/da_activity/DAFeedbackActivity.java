/*
 * Collects feedback text and a phone number and passes them to a FeedbackPresenter, acting as that
 * presenter's FeedbackView. The send button checks the text first and the phone number second, and
 * stops with a toast at the first failure. The presenter gets the trimmed values only when both
 * checks pass. It reports back through onFeedBakc, which closes the screen with a toast, and
 * showMessage, which shows its text as a toast.
 */
package com.miriria.diary.da_activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.app.util.StrUtil;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.diary.da_mvp.feedback.FeedbackPresenter;
import com.miriria.diary.da_mvp.feedback.FeedbackView;
import com.gqfpn.grxlez.R;

public class DAFeedbackActivity extends BaseActivity implements FeedbackView {
    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.feedbackEt)
    public EditText feedbackEt;
    @BindView(R.id.phoneEt)
    public EditText phoneEt;
    @BindView(R.id.sendTv)
    public TextView sendTv;

    public FeedbackPresenter presenter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, DAFeedbackActivity.class);
        context.startActivity(intent);
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        initStatusBar();
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        // Created after binding, with this activity passed in as its view.
        presenter = new FeedbackPresenter(this);
    }

    @Override
    public void onFeedBakc() {
        finish();
        showToast("反馈成功，我们将跟进处理");
    }

    @OnClick({R.id.backTv, R.id.sendTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.sendTv:
                // Because of trim(), whitespace-only feedback counts as empty.
                if (feedbackEt.getText().toString().trim().equals("")){
                    showToast("请输入反馈意见");
                }else if (!StrUtil.isPhoneNumber(phoneEt.getText().toString().trim())){
                    showToast("请输入正确的手机号");
                }else{
                    // Both values are trimmed: the feedback text is the content, the phone number the
                    // contact.
                    presenter.feedBack(feedbackEt.getText().toString().trim(),phoneEt.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void showMessage(String str) {
        showToast(str);
    }
}
