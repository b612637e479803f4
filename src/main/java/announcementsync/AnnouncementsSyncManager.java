package announcementsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.instabug.library.networkv2.NetworkManager;

import app.network2.NameValue;
import app.network2.NetworkRequest;
import app.network2.RequestCallback;
import pm.Announcement;

/**
 * Sends the answers of the announcements that wait for it (surveyState READY_TO_SEND) to the SDK
 * backend, one request each (POST /announcements/{id}/v2/responses). An announcement whose answer
 * went out loses its READY_TO_SEND state, so it is not sent twice; a failed one stays and is sent
 * on the next sync.
 */
public final class AnnouncementsSyncManager {

    private static AnnouncementsSyncManager instance;

    private AnnouncementsSyncManager() {
    }

    public static synchronized AnnouncementsSyncManager getInstance() {
        if (instance == null) {
            instance = new AnnouncementsSyncManager();
        }
        return instance;
    }

    /** Submits every answered announcement that is ready to be sent, on the calling thread. */
    public void sync() {
        ArrayList<Announcement> ready = com.bumptech.glide.f_2.i();
        for (final Announcement announcement : ready) {
            NetworkRequest request = new NetworkRequest();
            request.url = NetworkRequest.BASE_URL + "/announcements/" + announcement.id + "/v2/responses";
            request.httpMethod = "POST";
            try {
                request.addParam(new NameValue(responses(announcement), "responses"));
            } catch (JSONException e) {
                com.bumptech.glide.f_2.m("IBG-Surveys", "Announcement " + announcement.id + " could not be written: " + e.getMessage());
                continue;
            }
            request.addParam(new NameValue(announcement.record.answered, "answered"));
            request.addParam(new NameValue(announcement.record.dismissedAt, "dismissed_at"));
            request.addParam(new NameValue(announcement.record.shownAt, "shown_at"));
            new NetworkManager().doRequestOnSameThread(1, request, new RequestCallback() {
                @Override
                public void onSucceeded(Object response) {
                    // SYNCED replaces READY_TO_SEND in the stored row (a null state would leave the
                    // column as it was).
                    announcement.surveyState = xm.g_2.SYNCED;
                    om.Analytics.updateAnnouncement(announcement);
                }

                @Override
                public void onFailed(Object error) {
                    com.bumptech.glide.f_2.m("IBG-Surveys", "Submitting announcement " + announcement.id + " failed: " + error);
                }
            });
        }
    }

    /** The announcement's items as the backend takes them back. */
    private static JSONArray responses(Announcement announcement) throws JSONException {
        JSONArray array = new JSONArray();
        for (Object item : announcement.announcementItems) {
            array.put(item instanceof JSONObject ? item : new JSONObject(String.valueOf(item)));
        }
        return array;
    }
}
