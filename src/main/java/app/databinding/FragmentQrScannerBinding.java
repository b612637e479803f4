/*
 * Holds the views of the QR scanner layout: close and allow-access buttons, title, description,
 * permission message, scanner image and permission layout. bind() finds all seven under the given
 * root and fails on the first one that is absent. inflate() builds the layout and then delegates
 * to bind(), so both paths check the same views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout fragment_qr_scanner.
 */
public final class FragmentQrScannerBinding implements ViewBinding {
    public final View root;
    public final TextView closeButton;
    public final TextView allowAccessButton;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView permissionMessageText;
    /**
     * These two are bound as plain View; only the five text views are typed as TextView, and
     * callers must cast these two if they need more.
     */
    public final View scannerImage;
    public final View permissionLayout;

    public FragmentQrScannerBinding(View p0, TextView p1, TextView p2, TextView p3, TextView p4, TextView p5, View p6, View p7) {
        this.root = p0;
        this.closeButton = p1;
        this.allowAccessButton = p2;
        this.titleText = p3;
        this.descriptionText = p4;
        this.permissionMessageText = p5;
        this.scannerImage = p6;
        this.permissionLayout = p7;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentQrScannerBinding bind(View rootView) {
        int id;
        // Each lookup sets id first and leaves this block on null, so the code after the block
        // always knows which lookup failed; the lookups run in the same order as the constructor
        // arguments.
        missingId: {
            id = R.id.close_button;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.allow_access_button;
            TextView allowAccessButton = ViewBindings.findChildViewById(rootView, id);
            if (allowAccessButton == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.permission_message_text;
            TextView permissionMessageText = ViewBindings.findChildViewById(rootView, id);
            if (permissionMessageText == null) {
                break missingId;
            }
            id = R.id.scanner_image;
            View scannerImage = ViewBindings.findChildViewById(rootView, id);
            if (scannerImage == null) {
                break missingId;
            }
            id = R.id.permission_layout;
            View permissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (permissionLayout == null) {
                break missingId;
            }
            return new FragmentQrScannerBinding(rootView, closeButton, allowAccessButton, titleText, descriptionText, permissionMessageText, scannerImage, permissionLayout);
        }
        // For example, if the first five views exist but scanner_image does not, id is
        // R.id.scanner_image; getResourceName turns it into the full name that the thrown message
        // reports.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static FragmentQrScannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the scanner layout's root
        // rather than parent, while parent still sets its layout params; the root is added to
        // parent afterwards only when asked.
        View root = inflater.inflate(R.layout.fragment_qr_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
