package androidx.appcompat.widget;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A holder of up to seven values (a to g) that the shrunk build merged from several roles; the
 * users name what each field is for them, e.g. a request (d the method, e the headers, f the
 * body), a set of component configs (b to g), an image tracker (c the images, d whether it
 * tracks), or the APM execution-trace manager (a the traces in progress, b its database holder,
 * c its cache, f its trace processor). The methods serve these roles:
 * <ul>
 * <li>kind 9: the locale stored per APM session ({@link #store}, {@link #read});</li>
 * <li>{@link #b(String, String)}: adds one metadata entry to the map in c;</li>
 * <li>{@link #d()}: drops the execution traces in progress.</li>
 * </ul>
 */
public final class v_2 {
    public final int kind;
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public v_2() {
        this(0);
    }

    public v_2(int kind) {
        this.kind = kind;
        if (kind == 9) {
            this.a = new ConcurrentHashMap<Object, Object>();
        }
    }

    /** Kind 9: keeps locale as the locale of the APM session; null forgets it. */
    @SuppressWarnings("unchecked")
    public void store(Object sessionId, Object locale) {
        Map<Object, Object> locales = (Map<Object, Object>) this.a;
        if (locale == null) {
            locales.remove(sessionId);
        } else {
            locales.put(sessionId, locale);
        }
    }

    /** Kind 9: the locale kept for the APM session, or null. */
    @SuppressWarnings("unchecked")
    public Object read(Object sessionId) {
        if (sessionId == null || !(this.a instanceof Map)) {
            return null;
        }
        return ((Map<Object, Object>) this.a).get(sessionId);
    }

    /** Adds one metadata entry (name to value) to the map held in c, made on first use. */
    @SuppressWarnings("unchecked")
    public v_2 b(String name, String value) {
        if (!(this.c instanceof Map)) {
            this.c = new LinkedHashMap<String, String>();
        }
        ((Map<String, String>) this.c).put(name, value);
        return this;
    }

    /**
     * Event builder (made by transport.EventRecord#toBuilder): builds the event from a the
     * transport name, b the code, c the metadata, d the encoding, e the payload, f the event time
     * and g the uptime.
     */
    @SuppressWarnings("unchecked")
    public transport.EventRecord e() {
        return new transport.EventRecord((String) this.a, (Integer) this.b, (String) this.d, (byte[]) this.e,
                this.f == null ? 0L : (Long) this.f, this.g == null ? 0L : (Long) this.g,
                (Map<String, String>) this.c);
    }

    /** Execution-trace manager: the traces in progress (the map in a) are dropped. */
    public void d() {
        if (this.a instanceof Map) {
            ((Map<?, ?>) this.a).clear();
        }
    }
}
