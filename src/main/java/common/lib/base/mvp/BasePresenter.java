package common.lib.base.mvp;

/**
 * A presenter: start and stop frame its work for the view.
 */
public interface BasePresenter {
    void start();

    void stop();
}
