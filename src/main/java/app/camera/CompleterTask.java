/*
 * Lets a CallbackToFutureAdapter future be completed from elsewhere by storing its completer in a
 * shared AtomicReference. The kind only selects the debug label suffix: 0 gives "-cancellation", 1
 * gives "-status", and any other value gives "-Surface", each appended to the stored name.
 */
package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CompleterTask implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final AtomicReference reference;
    public final String name;

    public CompleterTask(AtomicReference reference, String name, int kind) {
        this.kind = kind;
        this.reference = reference;
        this.name = name;
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int kind = this.kind;
        String name = this.name;
        AtomicReference reference = this.reference;
        switch (kind) {
            case 0:
                reference.set(completer);
                return name + "-cancellation";
            case 1:
                reference.set(completer);
                return name + "-status";
            default:
                reference.set(completer);
                return name + "-Surface";
        }
    }
}
