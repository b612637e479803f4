/*
 * Base for announcement screens. When hosted by AnnouncementActivity, it takes the announcement
 * from that activity on create and paints the window background with the dialog color once the
 * content view exists. On every resume it resets the shared scroll position in AnnouncementCache,
 * and on destroy it clears the cached view reference.
 */
package app.announcement;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import app.announcements.Announcement;
import app.announcements.AnnouncementPresenter;
import androidx.core.content.ContextCompat;
import app.core.AnnouncementCache;
import app.ui2.BaseFragment;

import com.instabug.survey.R;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;

import java.lang.ref.Reference;

public abstract class BaseAnnouncementFragment extends BaseFragment {
    public AnnouncementPresenter presenter4;
    public RelativeLayout rootLayout;
    public Announcement announcement;

    @Override
    public void onContentViewCreated(View root, Bundle savedInstanceState) {
        if ((getActivity() instanceof AnnouncementActivity)) {
            Activity activity = (AnnouncementActivity) getActivity();
            activity.getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(activity, R.color.instabug_dialog_bg_color));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if ((getActivity() instanceof AnnouncementActivity)) {
            // Read before super.onCreate so the field is already set when the base onCreate runs;
            // with any other host it keeps its previous value, which is null by default.
            this.announcement = ((AnnouncementActivity) getActivity()).r0;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        this.rootLayout = null;
        // cachedView is static and shared; clear() drops only its referent and leaves the
        // Reference object in the cache.
        Reference cachedView = AnnouncementCache.cachedView;
        if (cachedView != null) {
            cachedView.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnnouncementCache.scrollIndex = -1;
        AnnouncementCache.scrollOffset = -1.0f;
    }
}
