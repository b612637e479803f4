package com.instabug.survey;

import com.instabug.library.core.plugin.a_2;
import com.instabug.library.core.plugin.d_2;

/**
 * The surveys and announcements plugin.
 */
public class SurveyPlugin extends a_2 {

    /**
     * Starts with the SDK: the announcements manager of this start is made (it sends the answers
     * still waiting), the surveys for this app are fetched, and one waiting is shown; the
     * announcements are fetched after them.
     */
    @Override
    public void start(android.content.Context context) {
        super.start(context);
        announcements.AnnouncementManager.instance = new announcements.AnnouncementManager(getAppContext());
        app.survey.SurveySync.fetch(context);
    }

    /**
     * Wakes the registered survey plugin, as at a session start.
     */
    public static void e() {
        a_2 plugin = d_2.a(SurveyPlugin.class);
        if (plugin != null) {
            plugin.wake();
        }
    }
}
