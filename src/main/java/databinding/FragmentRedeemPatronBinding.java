/*
 * Binds the redeem screen. bind looks up 26 required views under the root, throws on the first one
 * missing, and hands all of them with the root to the constructor. The constructor forwards the
 * root, the coupon container and the code container to the DiscountDetailBinding parent, so one
 * view is both couponContainer and container, and another is both codeContainer and bottomSheet.
 * The store address view is kept only as a nested binding built during construction. inflate
 * creates the layout, optionally attaches it, then binds it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * View binding for layout fragment_redeem_patron. It is also a {@link DiscountDetailBinding}: the
 * drag code moves the coupon (container) and the code container (bottomSheet) through those names.
 */
public final class FragmentRedeemPatronBinding extends DiscountDetailBinding implements ViewBinding {
    public final ImageView barcodeImage;
    public final TextView barcodeValueText;
    public final TextView barcodeText;
    public final TextView timerText;
    /**
     * A separate view from donutProgress, although both are CircularProgressBars; they come from
     * different ids.
     */
    public final CircularProgressBar progressBar;
    public final TextView timerLabel;
    public final TextView hintText;
    public final View closeButton;
    public final View animatedView;
    public final View contentLayout;
    public final View couponContainer;
    public final ImageView imgView;
    public final TextView subject;
    public final TextView expiry;
    public final ImageView iconExpiry;
    public final View locationContainer;
    public final TextView location;
    public final ImageView iconLocation;
    public final View ivBarcode;
    public final TextView tvRedeemTime;
    public final CircularProgressBar donutProgress;
    public final View btnAccepted;
    public final View btnNotAccepted;
    /**
     * Holds the nested binding created from the store address view, not the view itself.
     */
    public final databinding.StoreAddressContainerBinding storeAddressContainer;
    public final View codeContainer;
    public final View llButtons;

    /**
     * Parameter order matches the lookup order in bind, and many parameters are plain Views or
     * TextViews, so reordering either list without the other still compiles but mismatches views.
     */
    public FragmentRedeemPatronBinding(View p0, ImageView p1, TextView p2, TextView p3, TextView p4, CircularProgressBar p5, TextView p6, TextView p7, View p8, View p9, View p10, View p11, ImageView p12, TextView p13, TextView p14, ImageView p15, View p16, TextView p17, ImageView p18, View p19, TextView p20, CircularProgressBar p21, View p22, View p23, View p24, View p25, View p26) {
        // Must be the first statement. It hands p0 as root, p11 as container and p25 as
        // bottomSheet, which lets the parent's drag code move the coupon and the code container.
        super(p0, p11, p25);
        this.barcodeImage = p1;
        this.barcodeValueText = p2;
        this.barcodeText = p3;
        this.timerText = p4;
        this.progressBar = p5;
        this.timerLabel = p6;
        this.hintText = p7;
        this.closeButton = p8;
        this.animatedView = p9;
        this.contentLayout = p10;
        this.couponContainer = p11;
        this.imgView = p12;
        this.subject = p13;
        this.expiry = p14;
        this.iconExpiry = p15;
        this.locationContainer = p16;
        this.location = p17;
        this.iconLocation = p18;
        this.ivBarcode = p19;
        this.tvRedeemTime = p20;
        this.donutProgress = p21;
        this.btnAccepted = p22;
        this.btnNotAccepted = p23;
        // Runs the nested binding's bind on the store address view during construction; its inner
        // views are reached only through this field.
        this.storeAddressContainer = databinding.StoreAddressContainerBinding.bind(p24);
        this.codeContainer = p25;
        this.llButtons = p26;
    }

    /**
     * Looks views up in constructor order and leaves the labelled block at the first null, so
     * every view reaching the constructor is non-null.
     */
    public static FragmentRedeemPatronBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.barcode_image;
            // The declared local type casts the generic result: a view of another type under this
            // id throws ClassCastException here instead of reaching the missing-view path.
            ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
            if (barcodeImage == null) {
                break missingId;
            }
            id = R.id.barcode_value_text;
            TextView barcodeValueText = ViewBindings.findChildViewById(rootView, id);
            if (barcodeValueText == null) {
                break missingId;
            }
            id = R.id.barcode_text;
            TextView barcodeText = ViewBindings.findChildViewById(rootView, id);
            if (barcodeText == null) {
                break missingId;
            }
            id = R.id.timer_text;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }
            id = R.id.progressBar;
            // Typed as CircularProgressBar, not the platform ProgressBar, so the layout's view
            // under progressBar must be that class.
            CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.timer_label;
            TextView timerLabel = ViewBindings.findChildViewById(rootView, id);
            if (timerLabel == null) {
                break missingId;
            }
            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.close_button;
            View closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.animated_view;
            View animatedView = ViewBindings.findChildViewById(rootView, id);
            if (animatedView == null) {
                break missingId;
            }
            id = R.id.content_layout;
            View contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.coupon_container;
            View couponContainer = ViewBindings.findChildViewById(rootView, id);
            if (couponContainer == null) {
                break missingId;
            }
            id = R.id.imgView;
            ImageView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }
            id = R.id.subject;
            TextView subject = ViewBindings.findChildViewById(rootView, id);
            if (subject == null) {
                break missingId;
            }
            id = R.id.expiry;
            TextView expiry = ViewBindings.findChildViewById(rootView, id);
            if (expiry == null) {
                break missingId;
            }
            id = R.id.iconExpiry;
            ImageView iconExpiry = ViewBindings.findChildViewById(rootView, id);
            if (iconExpiry == null) {
                break missingId;
            }
            id = R.id.locationContainer;
            View locationContainer = ViewBindings.findChildViewById(rootView, id);
            if (locationContainer == null) {
                break missingId;
            }
            id = R.id.location;
            TextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }
            id = R.id.iconLocation;
            ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
            if (iconLocation == null) {
                break missingId;
            }
            id = R.id.iv_barcode;
            View ivBarcode = ViewBindings.findChildViewById(rootView, id);
            if (ivBarcode == null) {
                break missingId;
            }
            id = R.id.tv_redeem_time;
            TextView tvRedeemTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRedeemTime == null) {
                break missingId;
            }
            id = R.id.donut_progress;
            CircularProgressBar donutProgress = ViewBindings.findChildViewById(rootView, id);
            if (donutProgress == null) {
                break missingId;
            }
            id = R.id.btn_accepted;
            View btnAccepted = ViewBindings.findChildViewById(rootView, id);
            if (btnAccepted == null) {
                break missingId;
            }
            id = R.id.btn_not_accepted;
            View btnNotAccepted = ViewBindings.findChildViewById(rootView, id);
            if (btnNotAccepted == null) {
                break missingId;
            }
            id = R.id.storeAddressContainer;
            // Looked up as a plain View; the constructor turns it into
            // StoreAddressContainerBinding.
            View storeAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (storeAddressContainer == null) {
                break missingId;
            }
            id = R.id.codeContainer;
            View codeContainer = ViewBindings.findChildViewById(rootView, id);
            if (codeContainer == null) {
                break missingId;
            }
            id = R.id.ll_buttons;
            View llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }
            // Reached only when all 26 lookups found a view.
            return new FragmentRedeemPatronBinding(rootView, barcodeImage, barcodeValueText, barcodeText, timerText, progressBar, timerLabel, hintText, closeButton, animatedView, contentLayout, couponContainer, imgView, subject, expiry, iconExpiry, locationContainer, location, iconLocation, ivBarcode, tvRedeemTime, donutProgress, btnAccepted, btnNotAccepted, storeAddressContainer, codeContainer, llButtons);
        }
        // id still holds the failing step's id. For example, if only ll_buttons is absent, all 25
        // earlier lookups succeed and the message names ll_buttons.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * Always inflates with attach false and attaches by hand. With attachToParent true and a null
     * parent, addView throws NullPointerException. If bind then throws, root has already been
     * added to parent.
     */
    public static FragmentRedeemPatronBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_redeem_patron, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
