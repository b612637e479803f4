/*
 * Broadcast receiver that logs each broadcast and asks the fragment's presenter to refresh. It
 * does so only while the fragment has a host activity and a presenter; otherwise the broadcast is
 * ignored.
 */
package bugreport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.f_2;

public final class AttachmentsRefreshReceiver extends BroadcastReceiver {
    public final AttachmentsFragment fragment;

    public AttachmentsRefreshReceiver(AttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        f_2.U("IBG-BR", "Refreshing Attachments");
        if (fragment.getHostActivity() != null && fragment.presenter != null) {
            ((ReportPresenter) fragment.presenter).refresh();
        }
    }
}
