package app.support;

import androidx.fragment.app.Fragment;

/**
 * One active fragment in the store that AppTaskHandler keeps: the fragment, the key it is filed
 * under, and whether its retain-instance setting changed while it was detached.
 */
public final class FragmentStateManager {
    public final Fragment c;
    public final String who;
    public boolean retainChanged;

    public FragmentStateManager(Fragment fragment, String who) {
        this.c = fragment;
        this.who = who;
    }
}
