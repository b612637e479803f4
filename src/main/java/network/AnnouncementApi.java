package network;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;

import app.network2.NameValue;
import app.network2.NetworkRequest;
import app.network2.RequestCallback;
import app.ui.util.AppTaskHandler;
import executor.ExecutorProvider;
import pm.Announcement;

/**
 * Fetches the announcements of the app from the SDK backend (GET /announcements) and reads them
 * into announcements: id, type, title, paused, revision, items and target audience.
 */
public final class AnnouncementApi {

    /** The client created on first fetch and reused afterwards. */
    public static AnnouncementApi instance;

    public final int kind;

    public AnnouncementApi(int kind) {
        this.kind = kind;
    }

    /**
     * Starts the fetch on the announcements executor; callback gets the announcements read, or
     * the failure. replyToken goes with the request as "locale" when it is set.
     */
    public void fetch(String replyToken, AppTaskHandler callback) throws JSONException {
        NetworkRequest request = new NetworkRequest();
        request.url = NetworkRequest.BASE_URL + "/announcements/v2";
        request.httpMethod = "GET";
        if (replyToken != null) {
            request.addParam(new NameValue(replyToken, "locale"));
        }
        ExecutorProvider.getExecutor("announcements-executor").execute(() -> new NetworkManager().doRequestOnSameThread(1, request, new RequestCallback() {
            @Override
            public void onSucceeded(Object response) {
                try {
                    callback.onAnnouncementsFetched(parse(((RequestResponse) response).getResponseBody()));
                } catch (JSONException e) {
                    callback.onAnnouncementsFailed(e);
                }
            }

            @Override
            public void onFailed(Object error) {
                callback.onAnnouncementsFailed(error instanceof Throwable ? (Throwable) error : new Exception(String.valueOf(error)));
            }
        }));
    }

    /** The announcements of the response body ({"announcements": [...]}). */
    public static ArrayList<Announcement> parse(Object body) throws JSONException {
        ArrayList<Announcement> announcements = new ArrayList<>();
        if (body == null) {
            return announcements;
        }
        JSONArray array = new JSONObject(body.toString()).optJSONArray("announcements");
        if (array == null) {
            return announcements;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            Announcement announcement = new Announcement(json.getLong("id"), json.optInt("type"), json.optString("title", null));
            announcement.paused = json.optBoolean("paused", false);
            JSONObject metadata = json.optJSONObject("metadata");
            if (metadata != null) {
                announcement.metadata.revision = metadata.optString("revision", null);
            }
            JSONArray items = json.optJSONArray("announcement");
            if (items != null) {
                announcement.announcementItems = pm.AnnouncementParser.parseItems(items);
            }
            JSONObject target = json.optJSONObject("target");
            if (target != null) {
                // The target audience in the form the model itself reads (operator, primitive_types,
                // custom_attributes, user_events, frequency.interval).
                announcement.record.conditions.fromJson(target.toString());
            }
            announcements.add(announcement);
        }
        return announcements;
    }
}
