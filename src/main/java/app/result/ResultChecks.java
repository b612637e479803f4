package app.result;

import kotlin.ResultKt;

/**
 * Checks on the raw result value a continuation is resumed with.
 */
public final class ResultChecks {

    private ResultChecks() {
    }

    /**
     * Rethrows the exception of a failed result; a successful value passes without effect.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
