package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding of layout store_address_container: the store address line that the redeem screens
 * include as storeAddressContainer.
 */
public final class StoreAddressContainerBinding implements ViewBinding {
    public final View root;
    public final TextView address;
    /** The address line again, under the name the coupon redeem screen reads. */
    public final TextView addressText;

    public StoreAddressContainerBinding(View root, TextView address) {
        this.root = root;
        this.address = address;
        this.addressText = address;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static StoreAddressContainerBinding bind(View rootView) {
        TextView address = ViewBindings.findChildViewById(rootView, R.id.address);
        if (address == null) {
            String missingName = rootView.getResources().getResourceName(R.id.address);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }
        return new StoreAddressContainerBinding(rootView, address);
    }
}
