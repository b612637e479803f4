package scopes;

/**
 * The dependencies scoped to the running SDK: scope holds them and scopeId numbers the scope. A
 * null scope with id -1 means none are held.
 */
public final class LifecycleScopes {
    public static volatile Object scope;
    public static volatile int scopeId = -1;

    private LifecycleScopes() {
    }
}
