package crashupload;

import android.content.Context;

import com.instabug.library.networkv2.NetworkManager;

import java.util.ArrayList;

import app.network2.NameValue;
import app.network2.NetworkRequest;
import app.network2.RequestCallback;
import common.CoroutineUtils;
import crashdb.CrashDbHelper;
import crashmodel.Crash;

/**
 * Sends the stored crash reports (crashes_table) to the SDK backend (POST /crashes). A crash that
 * reached the server is removed with its state file and its row; one that did not stays stored.
 * uploadCrashes sends the fatal (unhandled) crashes, uploadPendingCrashes the handled ones that
 * still wait.
 */
public final class CrashUploader {

    private CrashUploader() {
    }

    /** Sends the stored unhandled crashes, on the calling thread. */
    public static void uploadCrashes(Context context) {
        upload(context, false);
    }

    /** Sends the stored handled (non-fatal) crashes, on the calling thread. */
    public static void uploadPendingCrashes(Context context) {
        upload(context, true);
    }

    /**
     * The logs of crash reached the server: its attachments are sent next, and when all of them
     * were accepted the crash is done and its row is deleted. Otherwise it stays stored as
     * ATTACHMENTS_READY_TO_BE_UPLOADED, so only the attachments are tried again.
     */
    public static void uploadAttachments(crash.Crash crash) {
        if (!AttachmentSender.sendAll("/crashes", crash.id, crash.serverToken)) {
            com.bumptech.glide.f_2.m("IBG-CR", "Crash " + crash.id + " attachments not uploaded yet, will retry");
            return;
        }
        crash.state = app.crash.model.CrashState.NOT_AVAILABLE;
        if (crash.id != null) {
            CrashDbHelper.delete(crash.id);
        }
        com.bumptech.glide.f_2.k("IBG-CR", "Crash " + crash.id + " uploaded with its attachments");
    }

    private static void upload(Context context, boolean handled) {
        if (context == null) {
            return;
        }
        ArrayList<Crash> crashes = CrashDbHelper.retrieveAll();
        for (final Crash crash : crashes) {
            if (crash.handled != handled) {
                continue;
            }
            NetworkRequest request = new NetworkRequest();
            request.url = NetworkRequest.BASE_URL + "/crashes";
            request.httpMethod = "POST";
            request.addParam(new NameValue(crash.id, "id"));
            request.addParam(new NameValue(crash.message, "title"));
            request.addParam(new NameValue(crash.handled, "handled"));
            request.addParam(new NameValue(crash.threadsDetails, "threads_details"));
            new NetworkManager().doRequestOnSameThread(1, request, new RequestCallback() {
                @Override
                public void onSucceeded(Object response) {
                    if (crash.state != null && crash.state.uri != null) {
                        CoroutineUtils.deleteUri(crash.state.uri);
                    }
                    CoroutineUtils.removeCrash(crash);
                    if (crash.id != null) {
                        CrashDbHelper.delete(crash.id);
                    }
                }

                @Override
                public void onFailed(Object error) {
                    com.bumptech.glide.f_2.m("IBG-CR", "Sending crash " + crash.id + " failed: " + error);
                }
            });
        }
    }
}
