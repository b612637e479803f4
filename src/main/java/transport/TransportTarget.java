package transport;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

/**
 * Adapter: a transport context (backend, priority, extras) over datatransport's TransportContext,
 * as read from a transport_contexts row of the event store.
 */
public final class TransportTarget {
    public final long id;
    public final TransportContext context;

    public TransportTarget(long id, String backendName, int priority, byte[] extras) {
        this.id = id;
        this.context = TransportContext.builder()
                .setBackendName(backendName)
                .setPriority(PriorityMapping.valueOf(priority))
                .setExtras(extras)
                .build();
    }
}
