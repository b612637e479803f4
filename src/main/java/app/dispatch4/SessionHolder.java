/*
 * Holds one SessionEntry, fixed at construction, in a public final field.
 */
package app.dispatch4;

public final class SessionHolder {
    public final SessionEntry target;

    public SessionHolder(SessionEntry factory) {
        target = factory;
    }

}
