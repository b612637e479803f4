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

/**
 * View binding for layout fragment_redeem.
 */
public final class FragmentRedeemBinding implements ViewBinding {
    public final View root;
    public final View couponContainer;
    public final ImageView ivBanner;
    public final TextView tvDiscount;
    public final TextView tvFinePrint;
    public final TagsView vTags;
    public final TextView headline;
    public final View ivBarcode;
    public final TextView tvRedeemTime;
    public final View btnAccepted;
    public final CircularProgressBar donutProgress;
    public final TextView timeLeftText;
    public final View btnNotAccepted;
    public final View storeAddressContainer;
    public final View codeContainer;
    public final View llButtons;

    public FragmentRedeemBinding(View p0, View p1, ImageView p2, TextView p3, TextView p4, TagsView p5, TextView p6, View p7, TextView p8, View p9, CircularProgressBar p10, TextView p11, View p12, View p13, View p14, View p15) {
        this.root = p0;
        this.couponContainer = p1;
        this.ivBanner = p2;
        this.tvDiscount = p3;
        this.tvFinePrint = p4;
        this.vTags = p5;
        this.headline = p6;
        this.ivBarcode = p7;
        this.tvRedeemTime = p8;
        this.btnAccepted = p9;
        this.donutProgress = p10;
        this.timeLeftText = p11;
        this.btnNotAccepted = p12;
        this.storeAddressContainer = p13;
        this.codeContainer = p14;
        this.llButtons = p15;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentRedeemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.coupon_container;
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
            return new FragmentRedeemBinding(rootView, couponContainer, ivBanner, tvDiscount, tvFinePrint, vTags, headline, ivBarcode, tvRedeemTime, btnAccepted, donutProgress, timeLeftText, btnNotAccepted, storeAddressContainer, codeContainer, llButtons);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static FragmentRedeemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_redeem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
