/*
 * Holds typed references to the views of the fragment_redeem layout and hands several of them to
 * BarcodeBinding under its names, so the shared barcode code runs on this screen. inflate creates
 * the layout and passes its root to bind. bind looks up every required child by id and then calls
 * the constructor with the views in lookup order. The constructor forwards some views to super and
 * keeps the others in its own final fields, wrapping the included store address view in a binding
 * of its own. Any required view that is not found stops binding with a NullPointerException that
 * names its id.
 */
package com.GoodtoGo.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.torlarel.app.customView.TagsView;
import databinding.BarcodeBinding;

/**
 * View binding for layout fragment_redeem. It is also a {@link BarcodeBinding}: the shared barcode,
 * countdown, animation and drag code reads the same views through the BarcodeBinding names.
 */
public final class FragmentRedeemBinding extends BarcodeBinding implements ViewBinding {
    public final View couponContainer;
    public final ImageView ivBanner;
    public final TextView tvDiscount;
    public final TextView tvFinePrint;
    public final TagsView vTags;
    public final TextView headline;
    public final TextView tvRedeemTime;
    public final View btnAccepted;
    public final CircularProgressBar donutProgress;
    public final TextView timeLeftText;
    public final View btnNotAccepted;
    /**
     * This is the binding of the included store address layout, built from the view with id
     * storeAddressContainer; the raw included view is not kept in a field.
     */
    public final databinding.StoreAddressContainerBinding storeAddressContainer;
    public final View codeContainer;
    public final View llButtons;

    /**
     * Parameters p1 to p15 follow the lookup order in bind. p0, the root, and p7, the iv_barcode
     * view, only reach super and have no field here. The seven barcode views after p15 exist only
     * to be passed to super.
     */
    public FragmentRedeemBinding(View p0, View p1, ImageView p2, TextView p3, TextView p4, TagsView p5, TextView p6, View p7, TextView p8, View p9, CircularProgressBar p10, TextView p11, View p12, View p13, View p14, View p15,
            ImageView barcodeImage, TextView barcodeText, TextView barcodeValueText, View placeholder, View showMoreButton, TextView timerLabel, TextView hintText) {
        // Barcode: image, text value and label; countdown: time_left_text and donut_progress; the
        // fine print is the description that can scroll; the coupon and the code container are the
        // dragged views, the code container the animated one, the coupon the content above it. The
        // close button is btn_accepted: when the countdown ends it is clicked to leave the screen.
        super(p0, barcodeImage, barcodeText, barcodeValueText, placeholder, p7, p4, showMoreButton, p11, p10, timerLabel, hintText, p9, p14, p1, p1, p14);
        // p1 and p14 each fill two slots in the super call, so two BarcodeBinding names refer to
        // one coupon view and two to one code container view. The fields keep those same objects
        // under this layout's names.
        this.couponContainer = p1;
        this.ivBanner = p2;
        this.tvDiscount = p3;
        this.tvFinePrint = p4;
        this.vTags = p5;
        this.headline = p6;
        this.tvRedeemTime = p8;
        this.btnAccepted = p9;
        this.donutProgress = p10;
        this.timeLeftText = p11;
        this.btnNotAccepted = p12;
        // The nested binding is made here from the raw view p13, so constructing this binding also
        // constructs that one.
        this.storeAddressContainer = databinding.StoreAddressContainerBinding.bind(p13);
        this.codeContainer = p14;
        this.llButtons = p15;
    }

    public static FragmentRedeemBinding bind(View rootView) {
        // Each lookup stores its id here first, so a break out of missingId leaves id holding the
        // first required view, in this order, that was not found.
        int id;
        missingId: {
            id = R.id.coupon_container;
            // findChildViewById returns whatever type the assignment asks for, so a view with the
            // right id but another class fails with ClassCastException rather than a null.
            View couponContainer = ViewBindings.findChildViewById(rootView, id);
            if (couponContainer == null) {
                break missingId;
            }
            id = R.id.iv_banner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }
            id = R.id.tv_discount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }
            id = R.id.tv_fine_print;
            TextView tvFinePrint = ViewBindings.findChildViewById(rootView, id);
            if (tvFinePrint == null) {
                break missingId;
            }
            id = R.id.v_tags;
            TagsView vTags = ViewBindings.findChildViewById(rootView, id);
            if (vTags == null) {
                break missingId;
            }
            id = R.id.headline;
            TextView headline = ViewBindings.findChildViewById(rootView, id);
            if (headline == null) {
                break missingId;
            }
            id = R.id.iv_barcode;
            // iv_barcode is declared as a plain View and only goes to super, so any view class is
            // accepted for it.
            View ivBarcode = ViewBindings.findChildViewById(rootView, id);
            if (ivBarcode == null) {
                break missingId;
            }
            id = R.id.tv_redeem_time;
            TextView tvRedeemTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRedeemTime == null) {
                break missingId;
            }
            id = R.id.btn_accepted;
            View btnAccepted = ViewBindings.findChildViewById(rootView, id);
            if (btnAccepted == null) {
                break missingId;
            }
            id = R.id.donut_progress;
            CircularProgressBar donutProgress = ViewBindings.findChildViewById(rootView, id);
            if (donutProgress == null) {
                break missingId;
            }
            id = R.id.time_left_text;
            TextView timeLeftText = ViewBindings.findChildViewById(rootView, id);
            if (timeLeftText == null) {
                break missingId;
            }
            id = R.id.btn_not_accepted;
            View btnNotAccepted = ViewBindings.findChildViewById(rootView, id);
            if (btnNotAccepted == null) {
                break missingId;
            }
            id = R.id.storeAddressContainer;
            // The included layout's root must carry this id; it is found as a plain View and
            // turned into a binding later, in the constructor.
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
            // The barcode views are looked up last and are required like all the others, although
            // this class keeps no fields for them.
            id = R.id.barcode_image;
            ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
            if (barcodeImage == null) {
                break missingId;
            }
            id = R.id.barcode_text;
            TextView barcodeText = ViewBindings.findChildViewById(rootView, id);
            if (barcodeText == null) {
                break missingId;
            }
            id = R.id.barcode_value_text;
            TextView barcodeValueText = ViewBindings.findChildViewById(rootView, id);
            if (barcodeValueText == null) {
                break missingId;
            }
            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }
            id = R.id.show_more_button;
            View showMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (showMoreButton == null) {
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
            // This is reached only when all 22 lookups found a view; the arguments are in the same
            // order as the lookups.
            return new FragmentRedeemBinding(rootView, couponContainer, ivBanner, tvDiscount, tvFinePrint, vTags, headline, ivBarcode, tvRedeemTime, btnAccepted, donutProgress, timeLeftText, btnNotAccepted, storeAddressContainer, codeContainer, llButtons,
                    barcodeImage, barcodeText, barcodeValueText, placeholder, showMoreButton, timerLabel, hintText);
        }
        // getResourceName gives the id's full name in the form package:type/entry. For example, a
        // missing tv_discount produces a message ending in id/tv_discount.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static FragmentRedeemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root instead of parent, which
        // bind needs; parent still supplies the layout parameters.
        View root = inflater.inflate(R.layout.fragment_redeem, parent, false);
        // Passing true here needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view is reported only after the root has
        // already been added to parent.
        return bind(root);
    }

}
