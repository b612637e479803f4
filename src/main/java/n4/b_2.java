package n4;

import com.google.android.datatransport.Encoding;

/**
 * Adapter: the encoding of an event's payload (its name, such as "proto" or "json") over
 * transport-api's Encoding.
 */
public final class b_2 {
    public final Encoding encoding;

    public b_2(String name) {
        this.encoding = Encoding.of(name);
    }

    public String getName() {
        return encoding.getName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && encoding.equals(((b_2) other).encoding);
    }

    @Override
    public int hashCode() {
        return encoding.hashCode();
    }
}
