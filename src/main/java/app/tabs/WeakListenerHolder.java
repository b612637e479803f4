package app.tabs;

import java.lang.ref.WeakReference;

import mvp.Presenter;

public final class WeakListenerHolder extends Presenter {

    public final TabCallbacks listener;

    /**
     * Reads the reference back at once, so this field holds a strong reference.
     */
    public WeakListenerHolder(TabCallbacks tabCallbacks) {
        super(tabCallbacks);
        // The presenter keeps the callbacks only as a weak reference.
        this.listener = (TabCallbacks) ((WeakReference) this.viewReference).get();
    }
}
