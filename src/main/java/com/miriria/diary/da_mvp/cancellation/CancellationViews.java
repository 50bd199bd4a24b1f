package com.miriria.diary.da_mvp.cancellation;

import common.lib.base.mvp.BaseView;

public interface CancellationViews extends BaseView {
    /**
     * Called only from a successful cancellation response.
     */
    void onCancellation();

    /**
     * Called with the server's message when it refuses the cancellation.
     */
    void onCancellationMessage(String message);
}
