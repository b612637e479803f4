/*
 * Abstract data binding type for the item_price_2 layout that callers can use in place of
 * ItemPrice2Binding. It adds only a constructor that passes both positions layouts and the title
 * upward, and an inflate helper.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.GoodtoGo.finder.R;
import com.torlarel.app.databinding.ItemPrice2Binding;

/**
 * The feed's name for the item_price_2 data binding (see ItemPrice2Binding); inflate gives an
 * ItemPrice2BindingImpl.
 */
public abstract class PriceTwoBinding extends ItemPrice2Binding {

    protected PriceTwoBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout firstPositionsLayout, LinearLayout secondPositionsLayout, TextView title) {
        super(bindingComponent, root, localFieldCount, firstPositionsLayout, secondPositionsLayout, title);
    }

    public static PriceTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return type is inferred as PriceTwoBinding, so the binding that
        // DataBindingUtil creates for item_price_2 is cast to it on return. With attachToRoot
        // false, root only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_price_2, root, attachToRoot);
    }
}
