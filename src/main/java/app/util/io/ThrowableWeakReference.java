/*
 * A weak key for a throwable that hashes by the referent's identity hash. The hash is captured at
 * construction, so hashCode stays the same after the referent is collected.
 */
package app.util.io;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableWeakReference extends WeakReference<Throwable> {
    public final int identityHash;
    public ThrowableWeakReference(Throwable referent, ReferenceQueue<? super Throwable> queue) {
        super(referent, queue);
        this.identityHash = System.identityHashCode(referent);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj.getClass() == ThrowableWeakReference.class) {
            if (this == obj) {
                return true;
            }
            ThrowableWeakReference ref = (ThrowableWeakReference) obj;
            // Two references are equal only when their stored hashes match and both currently
            // point to the same object, compared with == rather than Throwable.equals.
            if (this.identityHash == ref.identityHash && this.get() == ref.get()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.identityHash;
    }
}
