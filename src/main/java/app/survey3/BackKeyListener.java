/*
 * Returns true for every back-key event, press and release alike, so it is consumed; all other
 * keys pass on.
 */
package app.survey3;

import android.view.KeyEvent;
import android.view.View;

/**
 * Consumes back key presses.
 */
public final class BackKeyListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
