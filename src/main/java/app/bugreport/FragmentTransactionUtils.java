package app.bugreport;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.EditText;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

/**
 * Small helpers shared by the SDK screens: fragment transactions, layout direction, input tints
 * and the bundle keys of asset pack state updates.
 */
public final class FragmentTransactionUtils {

    private FragmentTransactionUtils() {
    }

    /**
     * Replaces whatever the container shows with the fragment under the given tag, optionally
     * keeping the transaction on the back stack under the same tag.
     */
    public static void addFragment(FragmentManager fragmentManager, int containerId, Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /** Key of a per-pack value in an asset pack state bundle, e.g. "status:pack". */
    /**
     * True when table has a column of that name; false when it has none or cannot be read.
     */
    public static boolean columnExists(android.database.sqlite.SQLiteDatabase database, String table, String column) {
        android.database.Cursor cursor = null;
        try {
            cursor = database.query(table, null, null, null, null, null, null, "0");
            return cursor.getColumnIndex(column) != -1;
        } catch (android.database.SQLException e) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static String buildKey(String key, String packName) {
        return key + ":" + packName;
    }

    /** Key of a per-slice value of a pack, e.g. "chunk_intents:pack:slice". */
    public static String buildPartKey(String key, String packName, String sliceId) {
        return key + ":" + packName + ":" + sliceId;
    }

    /** Gives the hint, the box stroke and the edit text of the layout the one colour. */
    public static void setTint(TextInputLayout layout, int color) {
        if (layout == null) {
            return;
        }
        ColorStateList tint = ColorStateList.valueOf(color);
        layout.setBoxStrokeColor(color);
        layout.setDefaultHintTextColor(tint);
        layout.setHintTextColor(tint);
        EditText editText = layout.getEditText();
        if (editText != null) {
            ViewCompat.setBackgroundTintList(editText, tint);
        }
    }

    /** The options a new bug report starts with. */
    public static BugReportOptions createDefaultOptions() {
        return new BugReportOptions();
    }

    /** Whether content drawn for left-to-right must be turned round for the context's layout. */
    public static boolean shouldFlip(Context context) {
        return isRtl(context);
    }

    /** Whether the context lays out right to left (its configuration, else its locale). */
    public static boolean isRtl(Context context) {
        if (context != null) {
            return context.getResources().getConfiguration().getLayoutDirection()
                    == android.view.View.LAYOUT_DIRECTION_RTL;
        }
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
                == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
