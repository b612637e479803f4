/*
 * Holds a single AppSession reference, set once in the constructor and never reassigned.
 */
package app.holder3;

import app.core7.AppSession;

public final class ResultHolder {

    public final AppSession session;

    public ResultHolder(AppSession session) {
        this.session = session;
    }
}
