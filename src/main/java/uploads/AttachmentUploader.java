package uploads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.bugreport.BugReportStore;
import app.bugs.ReportSender;
import app.network.NetworkClient;
import app.network2.NameValue;
import app.network2.NetworkRequest;
import app.network2.RequestBuilder;
import app.network2.RequestCallback;
import com.instabug.library.networkv2.NetworkManager;
import identity.UserIdentity;

/**
 * Sends the attachments of a bug report whose logs are already uploaded. Each attachment goes in
 * its own request to the report's server entry; once all went through, the report is done and
 * leaves the local store.
 */
public final class AttachmentUploader {
    private AttachmentUploader() {
    }

    public static void upload(ReportSender report, Context context) {
        String token = report.temporaryServerToken;
        if (token == null) {
            throw new IllegalStateException("The bug has no server token yet");
        }
        List attachments = new ArrayList(report.getAttachments());
        if (report.screenshotUri != null) {
            attachments.add(0, report.screenshotUri);
        }
        NetworkClient client = new NetworkManager();
        final AtomicBoolean failed = new AtomicBoolean(false);
        for (Object attachment : attachments) {
            RequestBuilder builder = new RequestBuilder();
            builder.url = NetworkRequest.BASE_URL + "/bugs/" + token + "/attachments";
            builder.method = "POST";
            builder.addParameter(new NameValue(String.valueOf(attachment), "file"));
            builder.addParameter(new NameValue(context.getPackageName(), "bundle_id"));
            client.doRequestOnSameThread(2, new NetworkRequest(builder), new RequestCallback() {
                @Override
                public void onSucceeded(Object response) {
                }

                @Override
                public void onFailed(Object error) {
                    failed.set(true);
                }
            });
            if (failed.get()) {
                throw new IllegalStateException("Uploading attachment " + attachment + " failed");
            }
        }
        if (report.id != null) {
            ((BugReportStore) UserIdentity.getBugStore()).deleteBugById(report.id);
        }
    }
}
