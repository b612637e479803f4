/*
 * Gives the data binding of the item_store_detail layout the type StoreDetailBinding. It passes
 * the eight store views to StoreBinding unchanged and offers an inflate helper.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.GoodtoGo.finder.R;

import databinding.StoreBinding;

/**
 * The feed's name for the item_store_detail data binding (see StoreBinding); inflate gives a
 * StoreBindingImpl.
 */
public abstract class StoreDetailBinding extends StoreBinding {

    /**
     * bindingComponent, root and localFieldCount come first, as in generated data binding
     * constructors, followed by the views in declared order.
     */
    protected StoreDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView addressText,
            Button callButton, TextView distanceText, View dot, TextView infoText, ImageView logoImage,
            TextView statusText, ImageView storeImage) {
        super(bindingComponent, root, localFieldCount, addressText, callButton, distanceText, dot, infoText,
                logoImage, statusText, storeImage);
    }

    public static StoreDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return type is inferred as StoreDetailBinding, so the binding that
        // DataBindingUtil creates for item_store_detail is cast to it on return.
        return DataBindingUtil.inflate(inflater, R.layout.item_store_detail, root, attachToRoot);
    }
}
