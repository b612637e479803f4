/*
 * Builds the announcement screen from the announcement the base fragment holds: onCreate makes the
 * presenter and stamps when it was first shown, onContentViewCreated fills the title and one text
 * line per item, and both buttons go through leave, which passes the answer on and then closes the
 * activity.
 */
package app.announcement;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

import app.announcements.AnnouncementPresenter;

import com.instabug.survey.R;

/**
 * The announcement that AnnouncementActivity shows: its title and its items (each item's title
 * and description), with the action ("Got it") that answers it and the dismissal that cancels it.
 * Either way the answer goes to the SDK backend and the screen closes.
 */
public class AnnouncementFragment extends BaseAnnouncementFragment {

    @Override
    public int getLayoutId() {
        return R.layout.instabug_announcement_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields get the same presenter; leave calls finish through presenter4.
        presenter4 = new AnnouncementPresenter(this, announcement);
        presenter = presenter4;
        // The shown time is stamped in seconds only while it is still zero, so an earlier stamp is
        // kept and finish leaves it alone.
        if (announcement instanceof pm.Announcement && ((pm.Announcement) announcement).record.shownAt == 0L) {
            ((pm.Announcement) announcement).record.shownAt = System.currentTimeMillis() / 1000L;
        }
    }

    @Override
    public void onContentViewCreated(View root, Bundle savedInstanceState) {
        super.onContentViewCreated(root, savedInstanceState);
        rootLayout = (RelativeLayout) root.findViewById(R.id.instabug_announcement_root);
        // Without an announcement the title, items and button listeners stay unset, so the buttons
        // do nothing.
        if (announcement == null) {
            return;
        }
        ((TextView) root.findViewById(R.id.instabug_announcement_title)).setText(announcement.title);
        LinearLayout items = root.findViewById(R.id.instabug_announcement_items);
        // Stored announcements add each JSON item's title, then its description; the plain item
        // strings follow, so both kinds can appear together.
        if (announcement instanceof pm.Announcement) {
            for (Object item : ((pm.Announcement) announcement).announcementItems) {
                JSONObject json = (JSONObject) item;
                // optString with a null fallback yields null for a missing key, which addLine
                // skips.
                addLine(items, json.optString("title", null));
                addLine(items, json.optString("description", null));
            }
        }
        for (String item : announcement.items) {
            addLine(items, item);
        }
        root.findViewById(R.id.instabug_announcement_action).setOnClickListener(v -> leave(true));
        root.findViewById(R.id.instabug_announcement_dismiss).setOnClickListener(v -> leave(false));
    }

    private static void addLine(LinearLayout items, String text) {
        // Null or empty text adds no line, so an item with no title shows only its description.
        if (text == null || text.isEmpty()) {
            return;
        }
        TextView line = new TextView(items.getContext());
        line.setText(text);
        items.addView(line);
    }

    private void leave(boolean answered) {
        // The answer is recorded before closing; finish returns quickly because the sending runs
        // on the executor.
        presenter4.finish(answered);
        closeActivity();
    }
}
