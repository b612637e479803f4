/*
 * Reads a field of a core session through a shared holder built once in the static initializer;
 * readField wraps the field and session in a request and returns executeOrNull's result.
 */
package core;

import app.bugreport.steps.MultiTaskHelper;
import app.dispatch.MultiTypeHolder;
import coresession.CoreSession;
import sessionfields.FieldSessionRequest;

import java.lang.reflect.Field;

public abstract class SessionFieldReader {
    public static final MultiTypeHolder executor;

    static {
        MultiTypeHolder holder = new MultiTypeHolder(24);
        holder.value = new MultiTaskHelper(9, null);
        executor = holder;
    }

    public static Object readField(Field field, CoreSession session) {
        return executor.executeOrNull(new FieldSessionRequest(field, 3, session));
    }
}
