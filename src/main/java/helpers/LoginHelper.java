package helpers;

/**
 * Login support that a login landing screen holds (LoginLandingFragment.helper); nothing is read
 * from it yet.
 */
public interface LoginHelper {
}
