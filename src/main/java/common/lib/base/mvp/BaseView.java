package common.lib.base.mvp;

/**
 * A view driven by a presenter: told when a request begins and ends, and shown its errors and
 * messages.
 */
public interface BaseView {
    void onBegin();

    void onFinish();

    void showError(String msg);

    void showMessage(String msg);
}
