package app.login;

/**
 * The activity that hosts the login screens. A login screen calls login once the user is signed
 * in; firstLogin is true when the account was signed in for the first time.
 */
public interface LoginSignUpHandler {
    void login(boolean firstLogin);
}
