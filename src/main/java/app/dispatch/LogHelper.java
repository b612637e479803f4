package app.dispatch;

import android.util.Log;

import com.instabug.library.networkv2.RequestResponse;

/**
 * Builds and logs the messages of upload requests.
 */
public final class LogHelper {
    private LogHelper() {
    }

    /** Appends first and second to sb and returns the text. */
    public static String join(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /**
     * Appends the response code to sb and logs it under tag; returns a new builder that starts
     * with bodyLabel, for the caller to append the response body to.
     */
    public static StringBuilder appendResponseCode(RequestResponse response, StringBuilder sb, String tag, String bodyLabel) {
        sb.append(response.getResponseCode());
        Log.d(tag, sb.toString());
        return new StringBuilder(bodyLabel);
    }

    /** Appends the error's message to sb and logs it, with the error, under tag. */
    public static void logErrorMessage(Throwable error, StringBuilder sb, String tag) {
        sb.append(error.getMessage());
        Log.e(tag, sb.toString(), error);
    }
}
