/*
 * Told when the feedback request reports success.
 */
package com.miriria.diary.da_mvp.feedback;

import common.lib.base.mvp.BaseView;

public interface FeedbackView extends BaseView {
    public void onFeedBakc();
}
