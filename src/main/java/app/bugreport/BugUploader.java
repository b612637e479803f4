package app.bugreport;

import android.content.Context;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;

import app.bugs.BugState;
import app.bugs.ReportSender;
import app.core7.AppSession;
import app.database.ContentValuesBuilder;
import app.network2.NameValue;
import app.network2.NetworkRequest;
import app.network2.RequestCallback;
import app.util.SdkUtils;
import attachments.AttachmentEntry;
import identity.UserIdentity;

/**
 * Sends one bug report to the SDK backend (POST /bugs): its type, message, the reporter's e-mail,
 * categories and the user's attributes. The server answers with the report's id, which becomes
 * its temporary server token; the report is then ready for its logs: its state with the user's
 * steps (POST /bugs/&lt;token&gt;/logs). Once they are in, its attachments go (AttachmentUploader),
 * and it leaves the local store once they are all sent. A stored report goes on from its state.
 */
public final class BugUploader {
    private BugUploader() {
    }

    /**
     * Sends report, or the logs it still owes the server, on the calling thread; true once the
     * backend took it.
     */
    public static boolean send(final ReportSender report, Context context) {
        if (report.bugState == BugState.LOGS_READY_TO_BE_UPLOADED) {
            return sendLogs(report, context);
        }
        NetworkRequest request = post("/bugs");
        request.addParam(new NameValue(report.id, "id"));
        request.addParam(new NameValue(report.type, "type"));
        request.addParam(new NameValue(report.message, "title"));
        request.addParam(new NameValue(report.email, "email"));
        request.addParam(new NameValue(report.getCategories().toString(), "categories"));
        request.addParam(new NameValue(SdkUtils.getUserAttributesJson(), "user_attributes"));
        final AtomicBoolean sent = new AtomicBoolean(false);
        new NetworkManager().doRequestOnSameThread(1, request, new RequestCallback() {
            @Override
            public void onSucceeded(Object response) {
                String body = (String) ((RequestResponse) response).getResponseBody();
                try {
                    report.temporaryServerToken = new JSONObject(body != null ? body : "{}").getString("id");
                } catch (JSONException e) {
                    com.bumptech.glide.f_2.n("IBG-BR", "Couldn't parse the bug's server id", e);
                    return;
                }
                report.bugState = BugState.LOGS_READY_TO_BE_UPLOADED;
                ContentValuesBuilder values = new ContentValuesBuilder();
                values.putString("temporary_server_token", report.temporaryServerToken, false);
                values.putString("bug_state", report.bugState.name(), false);
                if (report.id != null) {
                    ((BugReportStore) UserIdentity.getBugStore()).updateBug(values, report.id);
                }
                sent.set(true);
            }

            @Override
            public void onFailed(Object error) {
                com.bumptech.glide.f_2.m("IBG-BR", "Sending bug " + report.id + " failed: " + error);
            }
        });
        if (!sent.get()) {
            return false;
        }
        // The report's own data is on the server: its logs follow.
        return sendLogs(report, context);
    }

    /**
     * Sends the logs of report, whose own data the server holds: each entry of its state as a
     * parameter. Once they are in (TaggedHandler kind 18), TaskDispatcher kind 18 sends its
     * attachments; true once the backend took the logs.
     */
    static boolean sendLogs(final ReportSender report, Context context) {
        NetworkRequest request = post("/bugs/" + report.temporaryServerToken + "/logs");
        if (report.attachment != null) {
            for (Object item : report.attachment.getEntries()) {
                AttachmentEntry entry = (AttachmentEntry) item;
                if (entry.key != null && entry.value != null) {
                    request.addParam(new NameValue(entry.value, entry.key));
                }
            }
        }
        new NetworkManager().doRequestOnSameThread(1, request,
                new app.core4.TaggedHandler(new app.core7.TaskDispatcher(report, 18, context), report, 18));
        return report.bugState != BugState.LOGS_READY_TO_BE_UPLOADED;
    }

    /** A POST to path on the SDK's server, with the app's token. */
    private static NetworkRequest post(String path) {
        NetworkRequest request = new NetworkRequest();
        request.body = path;
        request.httpMethod = "POST";
        String token = AppSession.getToken();
        request.addHeader(new NameValue(token == null ? "" : token, "IBG-APP-TOKEN"));
        return request;
    }
}
