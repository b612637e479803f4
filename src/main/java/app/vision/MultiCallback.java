package app.vision;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.OnFailureListener;

import loader.LoadCallback;
import loader.ResultListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/**
 * One callback for several jobs, told apart by kind:
 * 0 (with 19) holds the activity whose screen is captured (target a WeakReference to it),
 * 16 reports a failed encryption migration (target the error),
 * 20 reads a saved state file (target its Uri) as text,
 * 21 is the body of a storage migration (target the migration),
 * 25 is the failure listener of the in-app review flow,
 * and the one-argument form delivers a location result to a LocationCallback.
 */
public final class MultiCallback implements LoadCallback, Callable<Object>, OnFailureListener,
        ListenerHolder.Notifier<Object> {

    public final int kind;
    public Object target;
    /** The second number of the (int, int) form; kept with the kind. */
    public final int code;

    public MultiCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.code = 0;
    }

    public MultiCallback(int kind, int code) {
        this.kind = kind;
        this.code = code;
    }

    /**
     * Delivers the location result to the listener it is posted to.
     */
    public MultiCallback(LocationResult locationResult) {
        this.target = locationResult;
        this.kind = 1;
        this.code = 0;
    }

    /**
     * The captured activity, or null when none was set or it is gone.
     */
    public Activity getActivity() {
        if (target instanceof WeakReference) {
            Object activity = ((WeakReference) target).get();
            return activity instanceof Activity ? (Activity) activity : null;
        }
        return target instanceof Activity ? (Activity) target : null;
    }

    public void onMigrationFailed() {
        Throwable error = target instanceof Throwable ? (Throwable) target : null;
        com.bumptech.glide.f_2.n("IBG-BR", "Encryption migration failed"
                + (error != null && error.getMessage() != null ? ": " + error.getMessage() : ""), error);
    }

    /**
     * Kind 20: the whole state file as text, or null when the file cannot be read.
     */
    public Object resolve(Object unused) {
        Uri uri = (Uri) target;
        String path = uri == null ? null : uri.getPath();
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            char[] buffer = new char[4096];
            int read;
            while ((read = reader.read(buffer)) != -1) {
                text.append(buffer, 0, read);
            }
        } catch (IOException e) {
            com.bumptech.glide.f_2.n("IBG-Core", "state file could not be read", e);
            return null;
        }
        return text.toString();
    }

    @Override
    public Object createHandle(Context context) {
        return resolve(null);
    }

    @Override
    public void load(ResultListener listener) {
        Object text = resolve(null);
        if (text != null) {
            listener.onSuccess(text);
        } else {
            listener.onError(new IOException("state file could not be read: " + target));
        }
    }

    /**
     * Kind 21: the storage migration's task. It hands back the migration, whose execute() the
     * migration runner calls to record the new state.
     */
    @Override
    public Object call() {
        app.migration.Migration migration = (app.migration.Migration) target;
        com.bumptech.glide.f_2.k("IBG-Core", "Running migration " + migration.getName());
        return migration;
    }

    /**
     * Kind 25: the review flow could not start; the survey goes on without it.
     */
    @Override
    public void onFailure(@NonNull Exception e) {
        com.bumptech.glide.f_2.n("IBG-Surveys", "GooglePlay in-app review request failed due to error: " + e.getMessage(), e);
    }

    @Override
    public void notifyListener(@NonNull Object listener) {
        if (listener instanceof LocationCallback && target instanceof LocationResult) {
            ((LocationCallback) listener).onLocationResult((LocationResult) target);
        }
    }

    @Override
    public void onNotifyListenerFailed() {
    }
}
