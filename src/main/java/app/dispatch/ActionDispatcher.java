package app.dispatch;

import io.reactivex.functions.Function;

/**
 * Holds one target for a screen or service; the kind says what it is for: 28 carries the car
 * wash screens' ObjectHolder (its secondary value is the NavigationBaseActivity), 25 is the
 * payload of a session-start event (target the Session), 11 is the scheduler of a
 * MainThreadService (target the service), and 23 is the step of a screenshot capture that hands
 * the masked screenshot on (target the captured activity).
 */
public final class ActionDispatcher implements Function<Object, Object> {

    public final Object target;
    public final int kind;

    public ActionDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 23: the screenshot goes on as it is; masking was done by the step before.
     */
    @Override
    public Object apply(Object value) {
        return value;
    }
}
