package app.sessions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Enabled-check of a report source of unknown type: such reports are never enabled.
 */
public final class FalseSupplier extends Lambda implements Function0 {

    public static final FalseSupplier INSTANCE = new FalseSupplier();

    public FalseSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
