package app.holder;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Holds up to three objects for a job that the kind names. Kind 9 is the callback of the camera
 * provider's initialization (first the provider, second the completer that the caller waits on,
 * third the camera setup): success completes the completer, a failure fails it. Kind 10 uploads
 * log files (first the OkHttp client used, or null for a new one).
 */
public final class TypedHolder implements FutureCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TypedHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** A log uploader (kind 10) that sends with client. */
    /**
     * A copy of the values held in first (a map's values or a collection's elements), in their
     * order; empty when first holds neither, e.g. the cameras of a camera repository.
     */
    public final java.util.LinkedHashSet snapshotValues() {
        if (this.first instanceof java.util.Map) {
            return new java.util.LinkedHashSet(((java.util.Map) this.first).values());
        }
        if (this.first instanceof java.util.Collection) {
            return new java.util.LinkedHashSet((java.util.Collection) this.first);
        }
        return new java.util.LinkedHashSet();
    }

    public TypedHolder(OkHttpClient client) {
        this(client, null, null, 10);
    }

    @Override
    public final void onSuccess(Object result) {
        if (kind == 9) {
            ((CallbackToFutureAdapter.Completer) second).set(null);
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        if (kind == 9) {
            ((CallbackToFutureAdapter.Completer) second).setException(t);
        }
    }

    /**
     * Uploads each log file (a file in one of the given directories, or a file itself) to
     * endpoint as a multipart POST, with the app version and session id as query parameters.
     * A file that fails to upload is kept; one that was sent is deleted.
     */
    public final void uploadLogFiles(String endpoint, String appVersion, List files, String sessionId) throws UnsupportedEncodingException {
        String url = endpoint + (endpoint.contains("?") ? "&" : "?")
                + "app_version=" + URLEncoder.encode(appVersion == null ? "" : appVersion, "UTF-8")
                + "&session_id=" + URLEncoder.encode(sessionId == null ? "" : sessionId, "UTF-8");
        OkHttpClient client = first instanceof OkHttpClient ? (OkHttpClient) first : new OkHttpClient();
        for (Object entry : files) {
            File file = (File) entry;
            File[] logs = file.isDirectory() ? file.listFiles() : new File[] {file};
            if (logs == null) {
                continue;
            }
            for (File log : logs) {
                if (!log.isFile()) {
                    continue;
                }
                RequestBody body = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("file", log.getName(),
                                RequestBody.create(log, MediaType.parse("application/octet-stream")))
                        .build();
                Request request = new Request.Builder().url(url).post(body).build();
                try (Response response = client.newCall(request).execute()) {
                    if (response.isSuccessful()) {
                        log.delete();
                    }
                } catch (IOException e) {
                    // Kept for the next flush.
                }
            }
        }
    }
}
