package prompts;

import android.content.Context;
import android.net.Uri;

/**
 * Runs what an invocation prompt option stands for (report a bug, ask a question, ...), given the
 * screenshot taken for the prompt (may be null) and the ids of the chosen option's path.
 */
public interface PromptHandler {

    void invoke(Context context, Uri screenshot, String... path);
}
