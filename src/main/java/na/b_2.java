package na;

import android.os.Bundle;

/**
 * Told of each analytics event that is logged: where it came from, its name, its parameters and
 * when it was logged (ms).
 */
public interface b_2 {

    void onEvent(String origin, String name, Bundle params, long timestampInMillis);
}
