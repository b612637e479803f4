package common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Sends the user who chose to rate the app to its page in the store: the Play Store app when it is
 * there, else the store's web page.
 */
public final class Throwables {

    private Throwables() {
    }

    public static void checkActive(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            if (!(context instanceof Activity)) {
                web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(web);
        }
    }
}
