/*
 * Asks the server to cancel the current account and routes the outcome to a CancellationViews. A
 * transport failure goes to showError. A reply with a non-zero code goes to onCancellationMessage
 * instead. The view is never told when the request starts or ends, so any loading state is its own
 * to manage.
 */
package com.miriria.diary.da_mvp.cancellation;

import common.lib.base.mvp.BasePresenter;
import common.lib.net.api.NetWorkApi;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

public class CancellationPresenter implements BasePresenter {

    public CancellationViews cancellationViews;

    public CancellationPresenter(CancellationViews cancellationViews) {
        this.cancellationViews = cancellationViews;
    }

    @Override
    public void start() {

    }

    public void cancellation() {
        // No arguments are passed, so the request relies on whatever account identity NetWorkApi
        // supplies itself.
        NetWorkApi.cancelAccount(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                // Only failures reported by the callback land here; refusals arrive through
                // onSuccess.
                cancellationViews.showError(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Only code 0 cancels; a refusal's message goes to onCancellationMessage.
                if (result.getCode() == 0) {
                    cancellationViews.onCancellation();
                } else {
                    cancellationViews.onCancellationMessage(result.getMessage());
                }
            }
        }));
    }


    @Override
    public void stop() {

    }
}
