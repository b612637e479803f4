package app.holders;

import app.core7.AppSession;

/**
 * Wraps one AppSession. It has the same shape as SessionHolder and ScreenHolder; only the type
 * differs.
 */
public final class TabHolder {

    public final AppSession _sessionHolder_sessionValue;
    /** The wrapped session, as its readers name it. */
    public final AppSession value;

    public TabHolder(final AppSession sessionValue) {
        super();
        this._sessionHolder_sessionValue = sessionValue;
        this.value = sessionValue;
    }
}
