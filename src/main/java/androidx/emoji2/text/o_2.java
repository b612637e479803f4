package androidx.emoji2.text;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;

import app.exceptions.ResultTask;

import java.util.Locale;

/**
 * Holds the context a, which the settings cache, the log writer's checks and the replies plugin
 * read. As a task it answers the locale of that context (the default locale without a context);
 * as the replies entry's action in the invocation prompt it opens the list of chats.
 */
public final class o_2 implements ResultTask, com.instabug.library.core.plugin.b_2 {
    public final Context a;
    public final int kind;

    public o_2(Context context) {
        this(context, 0);
    }

    public o_2(Context context, int kind) {
        this.a = context;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        if (a == null) {
            return Locale.getDefault();
        }
        Configuration configuration = a.getResources().getConfiguration();
        return Build.VERSION.SDK_INT >= 24 ? configuration.getLocales().get(0) : configuration.locale;
    }

    @Override
    public void p(Uri uri, String... args) {
        a.startActivity(navigation.ViewHierarchyUtils.createChatsIntent(a));
    }
}
