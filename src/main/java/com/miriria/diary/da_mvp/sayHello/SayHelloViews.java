/*
 * Told whether the greeting request succeeded, with the message when it failed.
 */
package com.miriria.diary.da_mvp.sayHello;

import common.lib.base.mvp.BaseView;

public interface SayHelloViews extends BaseView {
    void sayHelloSuccess();

    void sayHelloFailed(String msg);
}
