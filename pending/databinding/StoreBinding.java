package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout store.
 */
public class StoreBinding implements ViewBinding {
    public final View root;
    public final TextView distanceText;
    public final TextView addressText;
    public final View storeImage;
    public final View statusText;
    public final View infoText;
    public final View dot;
    public final View callButton;
    public final View logoImage;
    public final View storeDetails;
    public final View dirtyFlags;

    public StoreBinding(View p0, View p1, View p2) {
        this.root = p0;
        this.distanceText = null;
        this.addressText = null;
        this.storeImage = null;
        this.statusText = null;
        this.infoText = null;
        this.dot = null;
        this.callButton = null;
        this.logoImage = null;
        this.storeDetails = p1;
        this.dirtyFlags = p2;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
