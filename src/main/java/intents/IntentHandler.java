package intents;

import android.content.Intent;

/**
 * Acts on an intent once the task it waited for is done.
 */
public interface IntentHandler {

    void handle(Intent intent);
}
