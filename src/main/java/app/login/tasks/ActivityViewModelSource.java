/*
 * Zero-argument lambda that reads one of two view-model objects from the activity each time get()
 * is called, chosen by the kind given at construction; nothing is cached.
 */
package app.login.tasks;

import app.callbacks.ValueSource;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSource extends Lambda implements ValueSource {

    public final int kind;

    public final androidx.activity.ComponentActivity owner;

    public ActivityViewModelSource(androidx.activity.ComponentActivity activity, int i) {
        // Arity 0 matches the argument-less get().
        super(0);
        this.kind = i;
        this.owner = activity;
    }

    // Kind 0 yields the default view-model factory, any other kind the view-model store
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return this.owner.getDefaultViewModelProviderFactory();
            default:
                return this.owner.getViewModelStore();
        }
    }
}
