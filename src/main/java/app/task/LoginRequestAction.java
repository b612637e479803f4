package app.task;

import future.FutureValue;

/**
 * Attaches the completer of a future that is being made, and says what the future is (for its
 * toString).
 */
public interface LoginRequestAction {
    String describeState(FutureValue completer);
}
