package app.results;

/**
 * Makes the failed outcome of a step, as a Kotlin Result holds it.
 */
public final class Failures {
    private Failures() {
    }

    public static Object create(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }
}
