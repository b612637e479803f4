package app.camera;

/**
 * Results arrive through onResult; onReset carries no data.
 */
public interface ResultCallback {
    void onResult(CallbackResult result);

    void onReset();
}
