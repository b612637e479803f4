package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import databinding.BarcodeItemBinding;

/**
 * View binding under the name that some callers use; its views are those of BarcodeItemBinding (the constructors pass them on).
 */
public final class FuelCardBinding extends BarcodeItemBinding implements ViewBinding {

    public FuelCardBinding(View p0) {
        super(p0);
    }

}
