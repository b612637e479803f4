package app.security;

import presentation.Presenter;

/**
 * The host of the SDK's security plugins (each registered as a type and value pair); made once,
 * under the lock on this class.
 */
public final class StateHolder extends Presenter {

    public static StateHolder instance;
}
