/*
 * Kotlin no-argument function that wraps the task's primaryValue, cast to AppSession, in a holder
 * chosen by variant.
 */
package app.holders;

import app.core7.AppSession;
import app.support.AppTaskHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WrapperProvider extends Lambda implements Function0 {

    public final int variant;
    public final AppTaskHandler task;

    public WrapperProvider(final AppTaskHandler task, final int i) {

        super(0);

        this.variant = i;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                return new SessionHolder((AppSession) task.primaryValue);
            }
            case 1: {
                return new ScreenHolder((AppSession) task.primaryValue);
            }
            // Any variant other than 0 or 1 gives a TabHolder, and each call builds a new holder.
            default: {
                return new TabHolder((AppSession) task.primaryValue);
            }
        }
    }
}
