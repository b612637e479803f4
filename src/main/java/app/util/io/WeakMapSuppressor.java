/*
 * Records suppressed throwables per primary throwable in a side map. The code uses registry.b as a
 * ConcurrentHashMap from ThrowableWeakReference keys to lists, and registry.c as the
 * ReferenceQueue those stored keys register with. Each call first drains the queue, then finds or
 * creates the list for the primary throwable and appends the second one to it.
 */
package app.util.io;

import app.core.l1_2;

import com.google.android.gms.internal.measurement.f2_2;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;

public final class WeakMapSuppressor extends l1_2 {
    public final f2_2 registry = new f2_2(11);
    @Override
    public void f(Throwable throwable, Throwable throwable2) {
        // Self-suppression is rejected before the map is touched.
        if (throwable2 == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", throwable2);
        } else {
            f2_2 registry = this.registry;
            // Drop entries whose throwables have been collected before looking up the list.
            while (true) {
                Reference reference = ((ReferenceQueue) registry.c).poll();
                if (reference == null) {
                    // The lookup key is not registered with the queue; only the key that is
                    // actually stored gets the queue, so cleared lookup keys never reach the
                    // removal loop.
                    ThrowableWeakReference key = new ThrowableWeakReference(throwable, null);
                    List result = (List) ((ConcurrentHashMap) registry.b).get(key);
                    if (result == null) {
                        Vector vector = new Vector(2);
                        // putIfAbsent settles races: if another thread stored a list first, that
                        // list is used and the new Vector is dropped, and Vector's synchronized
                        // add keeps concurrent appends to one list intact.
                        List existing = (List) ((ConcurrentHashMap) registry.b).putIfAbsent(new ThrowableWeakReference(throwable, (ReferenceQueue) registry.c), vector);
                        if (existing == null) {
                            result = vector;
                        } else {
                            result = existing;
                        }
                    }
                    result.add(throwable2);
                    return;
                }

                ((ConcurrentHashMap) registry.b).remove(reference);
            }
        }
    }
}
