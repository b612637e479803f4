package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout game.
 */
public final class GameBinding implements ViewBinding {
    public final View scrollBottomText;
    public final Object bottomSheetContainer;
    public final View root;
    public final View swipeLayout;
    public final View pinEntry;
    public final View radioGroup;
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
    public final View travelModeGroup;
    public final View back;
    public final View txtPinEntry;
    public final View errorText;
    public final View animation;
    public final View textView22;
    public final View resendText;
    /** The same view as root, under the name some callers use. */
    public final View discountItem;

    public GameBinding(View p0, View p1, Object p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9, View p10, View p11, View p12, View p13, View p14, View p15, View p16, View p17, View p18, View p19, View p20, View p21, View p22, View p23) {
        this.root = p0;
        this.scrollBottomText = p1;
        this.bottomSheetContainer = p2;
        this.swipeLayout = p3;
        this.pinEntry = p4;
        this.radioGroup = p5;
        this.resendButton = p6;
        this.body = p7;
        this.icon = p8;
        this.subject = p9;
        this.leftIcon = p10;
        this.leftStatus = p11;
        this.footer = p12;
        this.footerIcon1 = p13;
        this.footerText1 = p14;
        this.footerIcon2 = p15;
        this.footerText2 = p16;
        this.travelModeGroup = p17;
        this.back = p18;
        this.txtPinEntry = p19;
        this.errorText = p20;
        this.animation = p21;
        this.textView22 = p22;
        this.resendText = p23;
        this.discountItem = this.root;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
