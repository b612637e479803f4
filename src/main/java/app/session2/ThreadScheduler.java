package app.session2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.capture.dispatch.ViewInspector;

/**
 * Screen helpers shared by the SDK's fragments: hiding the soft keyboard, the view inspection that
 * is running for the current activity (guarded by this class's lock), and the chats' last sync time.
 */
public final class ThreadScheduler {

    /** The view inspection started last, or null; read and replaced under ThreadScheduler.class. */
    public static ViewInspector activeInspector;

    /** When the chats were last synced, in epoch milliseconds; 0 before the first sync. */
    public static volatile long lastSyncTime;

    private ThreadScheduler() {
    }

    public static void updateLastSyncTime(long time) {
        lastSyncTime = time;
    }

    /** Hides the soft keyboard from the activity's focused view, or from its window. */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * The Data Matrix encodation (0 ASCII, 1 C40, 2 Text, 3 X12, 4 EDIFACT, 5 Base 256) that
     * suits the message best from startPos on, when currentMode is the one in use; the choice is
     * ZXing's look-ahead test.
     */
    public static int lookAhead(CharSequence message, int startPos, int currentMode) {
        try {
            java.lang.reflect.Method test = com.google.zxing.datamatrix.encoder.HighLevelEncoder.class
                    .getDeclaredMethod("lookAheadTest", CharSequence.class, int.class, int.class);
            test.setAccessible(true);
            return (Integer) test.invoke(null, message, startPos, currentMode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Data Matrix look-ahead is not available", e);
        }
    }

    /** Throws for a character that the current encodation cannot hold. */
    public static void illegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        hex = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + hex + ')');
    }
}
