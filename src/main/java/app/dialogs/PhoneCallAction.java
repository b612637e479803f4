/*
 * Dialog action for calling a store: a cancels the dialog, and b opens the dialer with the stored
 * number filled in. If no app handles the dial intent, it shows an info dialog instead.
 */
package app.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.GoodtoGo.finder.R;

public final class PhoneCallAction extends v2.j_2 {
    public final String phoneNumber;
    public final Context context;

    public PhoneCallAction(FragmentActivity activity, String phoneNumber) {
        this.phoneNumber = phoneNumber;
        this.context = activity;
    }

    @Override
    public final void a(v2.m_2 dialog) {
        dialog.cancel();
    }

    @Override
    public final void b(v2.m_2 dialog) {
        Context context = this.context;
        try {
            Intent intent = new Intent("android.intent.action.DIAL");
            // ACTION_DIAL only fills in the dialer and needs no call permission. The number is
            // appended as it is, so a null number becomes "tel:null".
            intent.setData(Uri.parse("tel:" + this.phoneNumber));
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            DialogHelper.showInfoDialog(context, context.getString(R.string.No_Call_Alert_Title), context.getString(R.string.No_Call_Alert_Contnet));
        }
    }
}
