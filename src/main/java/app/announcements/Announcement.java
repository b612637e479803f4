package app.announcements;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An announcement shown to the user: its id, type (what's new, or an update message), title and
 * the items it lists, and whether it was already answered.
 */
public class Announcement implements Serializable {
    private static final long serialVersionUID = 1L;

    public long id;
    public int type;
    public String title;
    public final ArrayList<String> items = new ArrayList<>();
    public boolean answered;

    public Announcement() {
    }

    public Announcement(long id, int type, String title) {
        this.id = id;
        this.type = type;
        this.title = title;
    }
}
