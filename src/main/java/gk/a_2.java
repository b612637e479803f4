package gk;

import java.util.concurrent.Callable;

/**
 * A deferred job with a single result. e runs it and hands the result (or the error) to the
 * observer; s runs it and answers the result, or defaultValue when the job answered null or failed.
 * fromCallable makes one from a Callable.
 */
public interface a_2 {

    void e(b_2 observer);

    Object s(Object defaultValue);

    static a_2 fromCallable(Callable<?> job) {
        return new a_2() {
            @Override
            public void e(b_2 observer) {
                Object value;
                try {
                    value = job.call();
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                observer.onSuccess(value);
            }

            @Override
            public Object s(Object defaultValue) {
                try {
                    Object value = job.call();
                    return value != null ? value : defaultValue;
                } catch (Exception error) {
                    return defaultValue;
                }
            }
        };
    }
}
