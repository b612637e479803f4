package dagger.hilt.android.internal.managers;

import android.content.Context;

/**
 * Stand-in for Hilt's FragmentGetContextFix, which the Hilt release served here (2.38.1) does not
 * have yet. The app's generated fragment code asks it whether the fragment getContext() fix is
 * disabled. In Hilt the answer is the value bound with @DisableFragmentGetContextFix, and true
 * (disabled) when nothing is bound; this app binds nothing, so it is disabled.
 */
public final class FragmentGetContextFix {

    private FragmentGetContextFix() {
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return true;
    }
}
