package app.session;

import v4.IncidentMetadata;

/**
 * The session the app is in, as incidents that happen in it refer to it: by the session's uuid.
 */
public class SessionRef extends IncidentMetadata {

    public SessionRef(String uuid) {
        super(uuid);
    }
}
