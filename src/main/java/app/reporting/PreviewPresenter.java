/*
 * Presenter for the step preview, holding the disposable of the fragment's screenshot load so
 * onDestroy can cancel it.
 */
package app.reporting;

import mvp.Presenter;

import io.reactivex.disposables.Disposable;

public final class PreviewPresenter
    extends Presenter {

    public Disposable disposable;

    public PreviewPresenter(
        ReportingListener view) {
        super(view);
    }
}
