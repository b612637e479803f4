package measurement;

import android.os.Bundle;

/**
 * Told of an error event of the analytics client: its parameters and its origin (empty for the
 * client itself).
 */
public interface ErrorEventListener {
    void onErrorEvent(Bundle params, String origin);
}
