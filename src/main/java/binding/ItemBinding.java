/*
 * Forwards each of five constructor shapes unchanged to TabsBinding and adds no fields or logic.
 * Which superclass constructor runs is chosen by the static argument types at the call site, so
 * the declared type of each argument matters.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import databinding.TabsBinding;

/**
 * View binding under the name that some callers use; its views are those of TabsBinding (the constructors pass them on).
 */
public final class ItemBinding extends TabsBinding implements ViewBinding {

    /**
     * The trailing kind is passed through as is, and its meaning rests with TabsBinding.
     */
    public ItemBinding(RelativeLayout p0, RecyclerView p1, TextView p2, TextView p3, int kind) {
        super(p0, p1, p2, p3, kind);
    }

    public ItemBinding(ConstraintLayout p0, Button p1, ImageView p2, TextView p3, int kind) {
        super(p0, p1, p2, p3, kind);
    }

    /**
     * Unlike the others, the second argument here is a whole BarcodeBarBinding, not a single view.
     */
    public ItemBinding(LinearLayout p0, BarcodeBarBinding p1, TabLayout p2, ViewPager2 p3, int kind) {
        super(p0, p1, p2, p3, kind);
    }

    public ItemBinding(LinearLayout p0, AppCompatImageView p1, AppCompatImageView p2, TextView p3, int kind) {
        super(p0, p1, p2, p3, kind);
    }

    /**
     * This is the only shape without a kind argument. Its TabLayout second argument and missing
     * int keep it apart from the other LinearLayout shapes during overload resolution.
     */
    public ItemBinding(LinearLayout p0, TabLayout p1, FrameLayout p2, ViewPager2 p3) {
        super(p0, p1, p2, p3);
    }

}
