package app.holder2;

/**
 * The outcome of a token request: the instance id and the token it got.
 */
public final class LoginRequestAction {
    public final String id;
    public final String token;

    public LoginRequestAction(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
