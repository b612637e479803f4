package context;

/**
 * The context element kept under sdk.InstabugCore.KEY (the interceptor of the context). When
 * contexts are joined it stays the outermost element, so it is found first.
 */
public interface ContextElement extends CoroutineElement {
}
