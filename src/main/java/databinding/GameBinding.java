package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public final class GameBinding implements ViewBinding {
    public final View scrollBottomText;
    public final Object bottomSheetContainer;
    public final View root;
    public final View swipeLayout;
    public final View pinEntry;
    public final RadioGroup radioGroup;
    public final View directionsModeGroup;
    public final RadioGroup locationGroup;
    public final View resendButton;
    public final View body;
    public final View icon;
    public final View subject;
    public final View leftIcon;
    public final View leftStatus;
    public final View footer;
    public final View footerIcon1;
    public final View footerText1;
    public final View footerIcon2;
    public final View footerText2;
    public final RadioGroup travelModeGroup;
    public final View back;
    public final TextView txtPinEntry;
    public final View errorText;
    public final ImageView animation;
    public final TextView textView22;
    public final TextView resendText;
    public final View barrier;
    public final View linearLayout;
    public final View resendOtp;
    public final View subTitle;
    /** The same view as root, under the name some callers use. */
    public final View discountItem;

    public GameBinding(View p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10) {
        this.scrollBottomText = null;
        this.bottomSheetContainer = null;
        this.root = p0;
        this.swipeLayout = null;
        this.pinEntry = null;
        this.radioGroup = null;
        this.directionsModeGroup = null;
        this.locationGroup = null;
        this.resendButton = p7 instanceof View ? (View) p7 : null;
        this.body = null;
        this.icon = null;
        this.subject = null;
        this.leftIcon = null;
        this.leftStatus = null;
        this.footer = null;
        this.footerIcon1 = null;
        this.footerText1 = null;
        this.footerIcon2 = null;
        this.footerText2 = null;
        this.travelModeGroup = null;
        this.back = p2 instanceof View ? (View) p2 : null;
        this.txtPinEntry = p10 instanceof TextView ? (TextView) p10 : null;
        this.errorText = p4 instanceof View ? (View) p4 : null;
        this.animation = p1 instanceof ImageView ? (ImageView) p1 : null;
        this.textView22 = p9 instanceof TextView ? (TextView) p9 : null;
        this.resendText = p7 instanceof TextView ? (TextView) p7 : null;
        this.barrier = p3 instanceof View ? (View) p3 : null;
        this.linearLayout = p5 instanceof View ? (View) p5 : null;
        this.resendOtp = p6 instanceof View ? (View) p6 : null;
        this.subTitle = p8 instanceof View ? (View) p8 : null;
        this.discountItem = this.root;
    }

    /**
     * The store map list (item_modal_map_list) as the map callbacks see it: the travel-mode group
     * and the group of store buttons (radioGroup, whose button ids are the store item ids). Every
     * other view is absent from that layout.
     */
    public GameBinding(View root, RadioGroup travelModeGroup, RadioGroup locationGroup) {
        this.scrollBottomText = null;
        this.bottomSheetContainer = null;
        this.root = root;
        this.swipeLayout = null;
        this.pinEntry = null;
        this.radioGroup = locationGroup;
        this.directionsModeGroup = travelModeGroup;
        this.locationGroup = locationGroup;
        this.resendButton = null;
        this.body = null;
        this.icon = null;
        this.subject = null;
        this.leftIcon = null;
        this.leftStatus = null;
        this.footer = null;
        this.footerIcon1 = null;
        this.footerText1 = null;
        this.footerIcon2 = null;
        this.footerText2 = null;
        this.travelModeGroup = travelModeGroup;
        this.back = null;
        this.txtPinEntry = null;
        this.errorText = null;
        this.animation = null;
        this.textView22 = null;
        this.resendText = null;
        this.barrier = null;
        this.linearLayout = null;
        this.resendOtp = null;
        this.subTitle = null;
        this.discountItem = root;
    }

    /**
     * A discount row built by the feed adapter as a binding.ContentBinding (body, the two footer
     * copies, the footer container, icon, the two footer icons, left icon, left status level and
     * subject), under the names the discount holders read. The swipe layout is the row's
     * swipe_layout child, or the row itself when it has none.
     */
    public GameBinding(binding.ContentBinding row) {
        this.root = row.root;
        this.body = row.view1;
        this.footerText1 = row.view2;
        this.footerText2 = row.view3;
        this.footer = row.view4;
        this.icon = row.view5;
        this.footerIcon1 = row.view6;
        this.footerIcon2 = row.view7;
        this.leftIcon = row.view8;
        this.leftStatus = row.view9;
        this.subject = row.view10;
        View swipe = row.root.findViewById(com.GoodtoGo.finder.R.id.swipe_layout);
        this.swipeLayout = swipe != null ? swipe : row.root;
        this.scrollBottomText = null;
        this.bottomSheetContainer = null;
        this.pinEntry = null;
        this.radioGroup = null;
        this.directionsModeGroup = null;
        this.locationGroup = null;
        this.resendButton = null;
        this.travelModeGroup = null;
        this.back = null;
        this.txtPinEntry = null;
        this.errorText = null;
        this.animation = null;
        this.textView22 = null;
        this.resendText = null;
        this.barrier = null;
        this.linearLayout = null;
        this.resendOtp = null;
        this.subTitle = null;
        this.discountItem = row.root;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
