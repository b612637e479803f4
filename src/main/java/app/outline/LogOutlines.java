package app.outline;

import com.bumptech.glide.f_2;
import com.instabug.library.networkv2.RequestResponse;

/**
 * Log lines that several request callbacks build the same way.
 */
public final class LogOutlines {

    private LogOutlines() {
    }

    /**
     * Appends the response's code and then label to message (for example "... Response code: 200,
     * Response body: "); the caller appends the body and logs the line under tag.
     */
    public static StringBuilder buildResponseLog(RequestResponse response, StringBuilder message, String tag, String label) {
        message.append(response.getResponseCode());
        message.append(", ");
        message.append(label);
        return message;
    }

    /**
     * Logs a failed request as an error under tag: message followed by the throwable's message.
     */
    public static void logThrowable(Throwable throwable, StringBuilder message, String tag) {
        message.append(throwable != null ? throwable.getMessage() : null);
        f_2.n(tag, message.toString(), throwable);
    }
}
