package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import databinding.BarcodeItemBinding;

/**
 * View binding for layout fuel_card.
 */
public final class FuelCardBinding extends BarcodeItemBinding implements ViewBinding {

    public FuelCardBinding(View p0) {
        super(p0);
    }

}
