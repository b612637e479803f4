package sessions;

/**
 * The user data a session carries: the user's uuid, name and e-mail, attributes and events
 * (as JSON text), and whether the users page is enabled.
 */
public final class SessionNetwork {
    public final String uuid;
    public final String userName;
    public final String userEmail;
    public final String userAttributes;
    public final boolean usersPageEnabled;
    public final String userEvents;

    public SessionNetwork(String uuid, String userName, String userEmail, String userAttributes, boolean usersPageEnabled, String userEvents) {
        this.uuid = uuid;
        this.userName = userName;
        this.userEmail = userEmail;
        this.userAttributes = userAttributes;
        this.usersPageEnabled = usersPageEnabled;
        this.userEvents = userEvents;
    }
}
