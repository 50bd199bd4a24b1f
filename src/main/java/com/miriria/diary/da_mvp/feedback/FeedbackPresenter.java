/*
 * Submits feedback text and contact details and tells a FeedbackView whether it went through.
 * Failures go to showError. The view gets no begin or end notifications.
 */
package com.miriria.diary.da_mvp.feedback;

import common.lib.base.mvp.BasePresenter;
import common.lib.net.api.NetWorkApi;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

public class FeedbackPresenter implements BasePresenter {

    public FeedbackView feedbackView;

    public FeedbackPresenter(FeedbackView feedbackView) {
        this.feedbackView = feedbackView;
    }

    @Override
    public void start() {

    }

    public void feedBack(String content, String contact) {
        // Content and contact are forwarded unchanged, with no length or empty check here.
        NetWorkApi.feedBack(content, contact, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                feedbackView.showError(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Every success callback counts as delivered; the result's code is not inspected.
                feedbackView.onFeedBakc();
            }
        }));
    }


    @Override
    public void stop() {

    }
}
