package com.miriria.diary.da_mvp.cancellation;

import common.lib.base.mvp.BaseView;

public interface CancellationViews extends BaseView {
    /**
     * Called only from a successful cancellation response.
     */
    void onCancellation();

    void onCancellationMessage(String message);
}
