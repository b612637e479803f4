package app.location;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import app.callbacks.Transformer;

/**
 * Where the device is: the screens that list stores by distance ask it to make sure location is
 * switched on before they read a position.
 */
public interface LocationProvider {

    /**
     * Checks that location is on. The transformer gets true when it is (or once the user switches
     * it on through the dialog launched with resultLauncher), false otherwise.
     */
    /** The last known latitude, 0.0 before any fix. */
    double getLatitude();

    /** The last known longitude, 0.0 before any fix. */
    double getLongitude();

    void requestLocationSettings(Activity activity, ActivityResultLauncher<IntentSenderRequest> resultLauncher, Transformer transformer);
}
