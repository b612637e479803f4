package app.tasks;

import app.common.CoreServices;
import app.security.TypeValuePair;

/**
 * Tells the SDK's features that a user logged in (the "user" event with value "logged_in").
 */
public final class LoggedInEventTask implements Runnable {
    @Override
    public final void run() {
        CoreServices.registerPlugin(new TypeValuePair("user", "logged_in"));
    }
}
