package androidx.fragment.app;

/**
 * Adapter: the fragments' part in a toolbar's menu, over FragmentActivity: a is the activity's
 * menu host, and a.t() asks it to prepare the options menu of its fragments again.
 */
public final class n0_2 {
    public final Host a;

    public n0_2(FragmentActivity activity) {
        this.a = new Host(activity);
    }

    /** The activity whose fragments add items to the menu. */
    public static final class Host {
        public final FragmentActivity activity;

        Host(FragmentActivity activity) {
            this.activity = activity;
        }

        public void t() {
            activity.invalidateOptionsMenu();
        }
    }
}
