/*
 * Dialog action for store directions: a cancels the dialog, and b builds a maps link from the
 * stored coordinates. It tries Google Maps first, then any app that opens the link, and shows an
 * info dialog if neither is found.
 */
package app.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.GoodtoGo.finder.R;

import java.util.Locale;

public final class MapDirectionsAction extends v2.j_2 {
    public final double latitude;
    public final double longitude;
    public final Context context;

    public MapDirectionsAction(double latitude, double longitude, Context context) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.context = context;
    }

    @Override
    public final void a(v2.m_2 dialog) {
        dialog.cancel();
    }

    @Override
    public final void b(v2.m_2 dialog) {
        double latitude = this.latitude;
        double longitude = this.longitude;
        Context context = this.context;
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale, and %f
        // prints six decimals. So 40.7128 and -74.006 give "daddr=40.712800,-74.006000 (" followed
        // by the app name and ")".
        String format = String.format(Locale.ENGLISH, "http://maps.google.com/maps?&daddr=%f,%f (%s)", Double.valueOf(latitude), Double.valueOf(longitude), context.getString(R.string.app_name));
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(format));
        intent.setPackage("com.google.android.apps.maps");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // Google Maps is not installed, fall back to any app that can open the link
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(format)));
            } catch (ActivityNotFoundException unused2) {
                DialogHelper.showInfoDialog(context, context.getString(R.string.NoGmap_Alert_Title), context.getString(R.string.NoGmap_Alert_Content));
            }
        }
    }
}
