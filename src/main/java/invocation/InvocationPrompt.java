package invocation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;

import com.instabug.library.R;
import com.instabug.library.core.plugin.b_2;
import com.instabug.library.core.plugin.c_2;
import com.instabug.library.core.plugin.d_2;

import java.util.ArrayList;

/**
 * The SDK's invocation prompt: the options that the plugins give, shown as a plain list over the
 * screen in front; the chosen one runs with the screenshot taken for the prompt. With one option,
 * or no screen in front to show the list on, the first one runs at once.
 */
public final class InvocationPrompt {
    private InvocationPrompt() {
    }

    public static void show(Activity activity, Uri screenshot) {
        ArrayList options = d_2.getPromptOptions();
        if (options.size() == 1 || activity == null) {
            run((c_2) options.get(0), screenshot);
            return;
        }
        String[] titles = new String[options.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = title(activity, (c_2) options.get(i));
        }
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setItems(titles, (dialog, which) -> run((c_2) options.get(which), screenshot))
                .show());
    }

    private static void run(c_2 option, Uri screenshot) {
        ((b_2) option.f).p(screenshot);
    }

    /** The option's title (the replies entry's is the chats'), with its badge when it has one. */
    private static String title(Context context, c_2 option) {
        String title = option.g == 2 ? context.getString(R.string.ibg_prompt_chats) : option.c;
        return option.e > 0 ? title + " (" + option.e + ")" : title;
    }
}
