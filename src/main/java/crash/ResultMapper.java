package crash;

import kotlin.Result;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Maps a result to its value, or to null when it failed, so mapNotNull keeps only the successes.
 * Stateless, shared through INSTANCE.
 */
public final class ResultMapper extends Lambda<Object> implements Function1<Object, Object> {

    public static final ResultMapper INSTANCE = new ResultMapper();

    private ResultMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object result) {
        return result instanceof Result.Failure ? null : result;
    }
}
