/*
 * Binds the views of the barcode_item layout so callers read them as fields instead of looking up
 * ids. inflate builds the layout and hands its root to bind, which looks up each id under that
 * root and passes the results to the full constructor. The two nested parts, item_message and
 * item_link, are themselves bound by ContentBinding and LinkItemBinding. The two shorter
 * constructors build a binding with no child views, leaving every field except possibly root null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout barcode_item.
 */
public class BarcodeItemBinding implements ViewBinding {
    public final View root;
    public final View image;
    /**
     * Holds the ContentBinding built from the item_message view, not the view itself; it is typed
     * Object, so callers cast before use.
     */
    public final Object itemMessage;
    /**
     * Holds what LinkItemBinding.bind returned for the item_link view.
     */
    public final Object itemLink;
    public final TextView tvCallSupport;
    public final TextView barcodeValue;
    public final View ivBarcode;
    public final View ivQrcode;
    public final View altIdContainer;
    public final TextView altId;
    public final TextView altIdCopy;
    public final View offerDetailsContainer;
    public final TextView offerHeader;
    public final View payContainer;
    public final TextView payLabel;
    public final TextView payFinePrint;
    public final View offerDetailsImage;
    public final View arrow;
    public final View leftIcon;
    public final View infoLabel;
    public final View offerDetails;

    /**
     * Leaves every field null, including root, so getRoot on such a binding returns null.
     */
    public BarcodeItemBinding() {
        this.root = null;
        this.image = null;
        this.itemMessage = null;
        this.itemLink = null;
        this.tvCallSupport = null;
        this.barcodeValue = null;
        this.ivBarcode = null;
        this.ivQrcode = null;
        this.altIdContainer = null;
        this.altId = null;
        this.altIdCopy = null;
        this.offerDetailsContainer = null;
        this.offerHeader = null;
        this.payContainer = null;
        this.payLabel = null;
        this.payFinePrint = null;
        this.offerDetailsImage = null;
        this.arrow = null;
        this.leftIcon = null;
        this.infoLabel = null;
        this.offerDetails = null;
    }

    /**
     * Keeps only the root; every child field is null, so callers reading child fields get null.
     */
    public BarcodeItemBinding(View p0) {
        this.root = p0;
        this.image = null;
        this.itemMessage = null;
        this.itemLink = null;
        this.tvCallSupport = null;
        this.barcodeValue = null;
        this.ivBarcode = null;
        this.ivQrcode = null;
        this.altIdContainer = null;
        this.altId = null;
        this.altIdCopy = null;
        this.offerDetailsContainer = null;
        this.offerHeader = null;
        this.payContainer = null;
        this.payLabel = null;
        this.payFinePrint = null;
        this.offerDetailsImage = null;
        this.arrow = null;
        this.leftIcon = null;
        this.infoLabel = null;
        this.offerDetails = null;
    }

    /**
     * Stores each argument in its field unchanged and in order, from p0 as root through p20 as
     * offerDetails; the two Object slots p2 and p3 take nested bindings.
     */
    public BarcodeItemBinding(View p0, View p1, Object p2, Object p3, TextView p4, TextView p5, View p6, View p7, View p8, TextView p9, TextView p10, View p11, TextView p12, View p13, TextView p14, TextView p15, View p16, View p17, View p18, View p19, View p20) {
        this.root = p0;
        this.image = p1;
        this.itemMessage = p2;
        this.itemLink = p3;
        this.tvCallSupport = p4;
        this.barcodeValue = p5;
        this.ivBarcode = p6;
        this.ivQrcode = p7;
        this.altIdContainer = p8;
        this.altId = p9;
        this.altIdCopy = p10;
        this.offerDetailsContainer = p11;
        this.offerHeader = p12;
        this.payContainer = p13;
        this.payLabel = p14;
        this.payFinePrint = p15;
        this.offerDetailsImage = p16;
        this.arrow = p17;
        this.leftIcon = p18;
        this.infoLabel = p19;
        this.offerDetails = p20;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Never throws for an absent id: a lookup that finds nothing yields null, and all twenty
     * lookups run before the constructor is called.
     */
    public static BarcodeItemBinding bind(View rootView) {
        int id;
        missingId: {
            // (merged binding: see the constructors; a view that the bound layout lacks stays null)
            id = R.id.image;
            View image = ViewBindings.findChildViewById(rootView, id);
            id = R.id.item_message;
            // The found item_message view, which may be null, is handed to ContentBinding.bind,
            // which looks up its own ids under it; the field keeps that binding.
            Object itemMessage = ContentBinding.bind(ViewBindings.findChildViewById(rootView, id));
            id = R.id.item_link;
            Object itemLink = LinkItemBinding.bind(ViewBindings.findChildViewById(rootView, id));
            id = R.id.tv_call_support;
            // Typed lookups such as this one throw ClassCastException if the view under the id is
            // not a TextView, since the generic result is cast on assignment.
            TextView tvCallSupport = ViewBindings.findChildViewById(rootView, id);
            id = R.id.barcode_value;
            TextView barcodeValue = ViewBindings.findChildViewById(rootView, id);
            id = R.id.iv_barcode;
            View ivBarcode = ViewBindings.findChildViewById(rootView, id);
            id = R.id.iv_qrcode;
            View ivQrcode = ViewBindings.findChildViewById(rootView, id);
            id = R.id.altIdContainer;
            View altIdContainer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.altId;
            TextView altId = ViewBindings.findChildViewById(rootView, id);
            id = R.id.alt_id_copy;
            TextView altIdCopy = ViewBindings.findChildViewById(rootView, id);
            id = R.id.offerDetailsContainer;
            View offerDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.offer_header;
            TextView offerHeader = ViewBindings.findChildViewById(rootView, id);
            id = R.id.pay_container;
            View payContainer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.pay_label;
            TextView payLabel = ViewBindings.findChildViewById(rootView, id);
            id = R.id.pay_fine_print;
            TextView payFinePrint = ViewBindings.findChildViewById(rootView, id);
            id = R.id.offerDetailsImage;
            View offerDetailsImage = ViewBindings.findChildViewById(rootView, id);
            id = R.id.arrow;
            View arrow = ViewBindings.findChildViewById(rootView, id);
            id = R.id.leftIcon;
            View leftIcon = ViewBindings.findChildViewById(rootView, id);
            id = R.id.info_label;
            View infoLabel = ViewBindings.findChildViewById(rootView, id);
            id = R.id.offerDetails;
            View offerDetails = ViewBindings.findChildViewById(rootView, id);
            // rootView itself becomes root, so the binding's root is whatever view the caller
            // passed, not one found by id.
            return new BarcodeItemBinding((View) rootView, (View) image, itemMessage, itemLink, (TextView) tvCallSupport, (TextView) barcodeValue, (View) ivBarcode, (View) ivQrcode, (View) altIdContainer, (TextView) altId, (TextView) altIdCopy, (View) offerDetailsContainer, (TextView) offerHeader, (View) payContainer, (TextView) payLabel, (TextView) payFinePrint, (View) offerDetailsImage, (View) arrow, (View) leftIcon, (View) infoLabel, (View) offerDetails);
        }
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout parameters and the caller
     * must add the returned root to a view group itself.
     */
    public static BarcodeItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.barcode_item, parent, false);
        return bind(root);
    }

}
