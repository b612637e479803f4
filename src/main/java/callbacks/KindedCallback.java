package callbacks;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.torlarel.app.activity.DiscountModalRequest;
import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.activity.NavigationRouter;

import handlers.ModalResultTransformer;

/**
 * Result callback of the navigation routing; {@code kind} tells what the result is:
 * <ul>
 * <li>3: the location settings check of a NavigationRouter (owner). When location is on, the
 * fine location permission is asked for (request code 0), as after the settings dialog.</li>
 * <li>4: the outcome of a discount's gated modal, for a DiscountModalRequest (owner). A modal that
 * did not go through undoes the pending like or save, as a failed request does.</li>
 * </ul>
 */
public final class KindedCallback implements ModalResultTransformer {
    public final Object owner;
    public final int kind;

    public KindedCallback(Object owner, int kind) {
        if (kind != 3 && kind != 4) {
            throw new IllegalArgumentException("Unknown callback kind " + kind);
        }
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object result) {
        boolean ok = Boolean.TRUE.equals(result);
        if (kind == 3) {
            if (ok) {
                NavigationBaseActivity activity = ((NavigationRouter) owner).activity;
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
            }
        } else if (!ok) {
            DiscountModalRequest request = (DiscountModalRequest) owner;
            NavigationBaseActivity.updateDiscountInteractive(request.parent.activity, request.item, !request.isLike);
        }
        return null;
    }
}
