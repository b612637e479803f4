package app.reporting2;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import app.dialogs.AppConfig;

/**
 * Gives the app's snackbars its look: white message text, and the action in the app's primary
 * colour.
 */
public final class SnackbarUtils {

    private SnackbarUtils() {
    }

    public static void styleSnackbar(Context context, Snackbar snackbar) {
        TextView message = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (message != null) {
            message.setTextColor(Color.WHITE);
            message.setMaxLines(3);
        }
        try {
            snackbar.setActionTextColor(Color.parseColor(AppConfig.primaryColor));
        } catch (IllegalArgumentException e) {
            // A primary colour the server sent in an unreadable form leaves the default colour.
        }
    }
}
