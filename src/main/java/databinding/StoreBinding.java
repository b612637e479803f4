/*
 * Holds typed references to the store card's views together with the StoreDetails currently bound
 * to it. A concrete subclass finds the views in its constructor and passes them up here, and it
 * implements setStoreDetails to record the value and schedule a rebind. getStoreDetails reads the
 * stored field back. The static inflate and bind helpers go through DataBindingUtil, which returns
 * the binding class registered for the layout, so callers receive it as this abstract type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.GoodtoGo.finder.R;
import com.torlarel.app.feed.model.StoreDetails;

/**
 * Data binding for layout item_store_detail: a store card with its image, logo, address, distance,
 * status and a call button. The variable is the row's StoreDetails.
 */
public abstract class StoreBinding extends ViewDataBinding {
    /**
     * The same view that is also passed to the superclass as the binding's root.
     */
    public final View root;
    public final TextView addressText;
    public final Button callButton;
    public final TextView distanceText;
    public final View dot;
    public final TextView infoText;
    public final ImageView logoImage;
    public final TextView statusText;
    public final ImageView storeImage;

    /**
     * Null until setStoreDetails is called; getStoreDetails returns it as is.
     */
    @Bindable
    protected StoreDetails mStoreDetails;

    protected StoreBinding(Object bindingComponent, View root, int localFieldCount, TextView addressText,
            Button callButton, TextView distanceText, View dot, TextView infoText, ImageView logoImage,
            TextView statusText, ImageView storeImage) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
        this.addressText = addressText;
        this.callButton = callButton;
        this.distanceText = distanceText;
        this.dot = dot;
        this.infoText = infoText;
        this.logoImage = logoImage;
        this.statusText = statusText;
        this.storeImage = storeImage;
    }

    public abstract void setStoreDetails(StoreDetails storeDetails);

    public StoreDetails getStoreDetails() {
        return mStoreDetails;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
     * view itself.
     */
    public static StoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_store_detail, root, attachToRoot);
    }

    public static StoreBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
