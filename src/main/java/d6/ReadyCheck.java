package d6;

/**
 * Told when the checked work starts.
 */
public interface ReadyCheck {

    void onStart();
}
