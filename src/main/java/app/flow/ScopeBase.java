package app.flow;

/**
 * A message to a data store's update queue. ScopedContext is the update request; when the store's
 * scope ends first, FoldFunction fails the request's acknowledgment with the cause.
 */
public abstract class ScopeBase {
}
