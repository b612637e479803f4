/*
 * Presenter for the new-feature form. It captures its view once at construction and immediately
 * queues a DispatchTask on the executor.
 */
package app.featurerequest.ui;

import mvp.Presenter;

import java.lang.ref.WeakReference;

import app.ui3.DispatchTask;

import executor.ExecutorProvider;

public final class FormPresenter extends Presenter {
    /**
     * When non-null, this replaces the user's email as the baseline that email edits are compared
     * against in FormTextWatcher.
     */
    public volatile String draft = null;
    /**
     * Field initializers run after super(formContract), so viewReference is already set when this
     * reads it.
     */
    public final FormContract view = (FormContract) ((WeakReference) this.viewReference).get();

    public FormPresenter(FormContract formContract) {
        super(formContract);
        ExecutorProvider.execute(new DispatchTask(this, 20));
    }
}
