package store;

import java.util.concurrent.ConcurrentHashMap;

import app.callbacks.ValueSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Process-wide keyed values that the session and report modules share. Each table is created
 * on first use; reading a field is enough to make sure this holder is set up.
 */
public final class KeyedValues {

    /** Values kept for the session module, by key. */
    public static final tq.l_2 store = new tq.l_2(new TableFactory());

    /** Values kept for the session counters, by key. */
    public static final tq.l_2 holder = new tq.l_2(new TableFactory());

    private KeyedValues() {
    }

    /**
     * Builds one empty, thread-safe table.
     */
    static final class TableFactory extends Lambda implements ValueSource, Function0 {

        TableFactory() {
            super(0);
        }

        @Override
        public Object get() {
            return new ConcurrentHashMap<String, Object>();
        }

        @Override
        public Object invoke() {
            return get();
        }
    }
}
