package lo;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torlarel.app.customView.horizontalSlider.HorizontalSliderItem;

/**
 * View binding shared by several layouts (kind tells which one it holds); each field names the view at one constructor position. bind() reads layout store_address.
 */
public final class StoreAddressBinding implements ViewBinding {
    public final HorizontalSliderItem root;
    public final RecyclerView pickerView;
    /** Which of the merged layouts this binding holds. */
    public final int kind;

    public StoreAddressBinding(HorizontalSliderItem p0, RecyclerView p1, int kind) {
        this.root = p0;
        this.pickerView = p1;
        this.kind = kind;
    }

    @Override
    public HorizontalSliderItem getRoot() {
        return root;
    }

}
