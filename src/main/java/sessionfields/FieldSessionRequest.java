package sessionfields;

import java.lang.reflect.Field;

import tasks.Task;

/**
 * Reads one field of a session object. kind tells which reader built the request; the read is
 * the same for all of them.
 */
public final class FieldSessionRequest implements Task {
    public final Field field;
    public final int kind;
    public final Object session;

    public FieldSessionRequest(Field field, int kind, Object session) {
        this.field = field;
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object execute() throws IllegalAccessException {
        field.setAccessible(true);
        return field.get(session);
    }
}
