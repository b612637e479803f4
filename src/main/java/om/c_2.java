package om;

import java.util.ArrayList;

/**
 * The announcements known to the SDK in this process: h answers them all, d stores changed ones
 * (an announcement with the id of a stored one replaces it, others are added).
 */
public final class c_2 {
    private static final ArrayList<pm.a_2> announcements = new ArrayList<>();

    private c_2() {
    }

    public static synchronized ArrayList h() {
        return new ArrayList(announcements);
    }

    public static synchronized void d(ArrayList list) {
        for (Object item : list) {
            pm.a_2 announcement = (pm.a_2) item;
            boolean replaced = false;
            for (int i = 0; i < announcements.size(); i++) {
                if (announcements.get(i).id == announcement.id) {
                    announcements.set(i, announcement);
                    replaced = true;
                    break;
                }
            }
            if (!replaced) {
                announcements.add(announcement);
            }
        }
    }
}
