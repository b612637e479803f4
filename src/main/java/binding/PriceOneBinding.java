/*
 * Abstract data binding type for the item_price_1 layout that callers can use in place of
 * ItemPrice1Binding. It adds only a constructor pass-through and an inflate helper.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.GoodtoGo.finder.R;
import com.torlarel.app.databinding.ItemPrice1Binding;

/**
 * The feed's name for the item_price_1 data binding (see ItemPrice1Binding); inflate gives an
 * ItemPrice1BindingImpl.
 */
public abstract class PriceOneBinding extends ItemPrice1Binding {

    protected PriceOneBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout positionsLayout, TextView title) {
        super(bindingComponent, root, localFieldCount, positionsLayout, title);
    }

    public static PriceOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return type is inferred as PriceOneBinding, so the binding that
        // DataBindingUtil creates for item_price_1 is cast to it on return. With attachToRoot
        // false, root only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_price_1, root, attachToRoot);
    }
}
