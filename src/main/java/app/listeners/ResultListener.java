package app.listeners;

/**
 * Told about each features response that the SDK fetches (its JSON text), and told to forget what
 * it took from it when the SDK is reset.
 */
public interface ResultListener {

    void onResult(String response);

    void onReset();
}
