/*
 * Renders a feed section that holds a barcode card. bind uses Gson to parse the section's
 * "barcode" JSON member into a Barcode. It then shows or hides each part of the card using that
 * Barcode and the Element given at construction. The Element supplies the header image, support
 * number, alt-id copy and offer icon. The Barcode supplies the code value and type, alt id,
 * applied offers and bank-account link. Images load with Glide, or with Picasso for image
 * barcodes. Code rendering is posted to a DeferredBindRunnable, and taps reach the optional
 * ActionCallback through BarcodeClickListener.
 */
package app.discount.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialogs.AppConfig;
import app.feed.dispatch.DeferredBindRunnable;
import app.ui3.DispatchClickListener;

import app.core.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.torlarel.app.feed.model.Barcode;
import com.torlarel.app.feed.model.LinkBankAccount;
import com.torlarel.app.feed.model.OffersApplied;
import com.torlarel.app.model.Element;
import com.torlarel.app.model.RouteInfo;
import com.squareup.picasso.Picasso;

import databinding.BarcodeItemBinding;
import databinding.ContentBinding;
import databinding.LinkItemBinding;

import kotlin.text.StringsKt;

import navigation.ActionCallback;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class BarcodeViewHolder extends FeedItemViewHolder {
    public static final int DEFAULT_OFFSET = 0;
    public final BarcodeItemBinding binding;
    public final Element element;
    /**
     * May be null; BarcodeClickListener checks it before each use.
     */
    public final ActionCallback callback;

    /**
     * The binding root is cast to FrameLayout before any check. bind reads element.getFeatures()
     * without a null check, so the Element must carry non-null features.
     */
    public BarcodeViewHolder(BarcodeItemBinding barcodeItemBinding, Element element, ActionCallback actionCallback) {
        super((FrameLayout) barcodeItemBinding.root);
        AppUtils.requireNonNullParameter(element, "element");
        AppUtils.requireNonNullNamed((FrameLayout) barcodeItemBinding.root, "binding.root");
        this.binding = barcodeItemBinding;
        this.element = element;
        this.callback = actionCallback;
    }

    @Override
    public final void bind(JsonObject sectionMap) {
        String leftIcon = null;
        JsonElement barcodeElement;
        String string;
        // A null section or a missing "barcode" member leaves string null, and Gson.fromJson
        // returns null for null input. So barcode may be null, and every later read guards against
        // that.
        if (sectionMap != null && (barcodeElement = sectionMap.get("barcode")) != null) {
            string = barcodeElement.toString();
        } else {
            string = null;
        }
        Barcode barcode = (Barcode) new Gson().fromJson(string, Barcode.class);
        BarcodeItemBinding barcodeItemBinding = this.binding;
        // Clips the image's grandparent container to its outline so the header image follows that
        // container's shape.
        View view = (View) ((AppCompatImageView) barcodeItemBinding.image).getParent().getParent();
        if (view != null) {
            view.setClipToOutline(true);
        }
        view = ((ContentBinding) barcodeItemBinding.itemMessage).getRoot();
        AppUtils.requireNonNullNamed(view, "binding.itemMessage.root");
        // The message and link sub-layouts are always set to 8 (View.GONE) for this card type.
        view.setVisibility(8);
        LinearLayout linearLayout = (LinearLayout) ((LinkItemBinding) barcodeItemBinding.itemLink).root;
        AppUtils.requireNonNullNamed(linearLayout, "binding.itemLink.root");
        linearLayout.setVisibility(8);
        AppCompatImageView appCompatImageView = (AppCompatImageView) barcodeItemBinding.image;
        AppUtils.requireNonNullNamed(appCompatImageView, "binding.image");
        Element element = this.element;
        String headerImage = element.getHeaderImage();
        // Visible (0) only for a non-empty header URL; an empty string hides the image just as
        // null does.
        appCompatImageView.setVisibility(headerImage != null && headerImage.length() != 0 ? 0 : 8);
        TextView textView = barcodeItemBinding.tvCallSupport;
        AppUtils.requireNonNullNamed(textView, "binding.tvCallSupport");
        String callSupportNumber = element.getFeatures().getCallSupportNumber();
        textView.setVisibility(callSupportNumber != null && callSupportNumber.length() != 0 ? 0 : 8);
        // Color.parseColor throws IllegalArgumentException if AppConfig.primaryColor is not a
        // parsable colour string.
        textView.setTextColor(Color.parseColor(AppConfig.primaryColor));
        textView.setOnClickListener(new DispatchClickListener(this, 19));
        // Only an explicit Boolean.TRUE shows the number. With null or false the text is still
        // set, but the view stays gone.
        boolean showCardNumber = barcode != null ? AppUtils.equalsNullable(barcode.getShowCardNumber(), Boolean.TRUE) : false;
        TextView textView2 = barcodeItemBinding.barcodeValue;
        textView2.setVisibility(showCardNumber ? 0 : 8);
        textView2.setText(barcode != null ? barcode.getBarcodeValue() : null);
        View itemView = this.itemView;
        Glide.with(itemView).load(element.getHeaderImage()).into(appCompatImageView);
        String barcodeType = barcode != null ? barcode.getBarcodeType() : null;
        // A barcode with no type skips this block, so ivBarcode and ivQrcode keep whatever an
        // earlier bind of this recycled holder set.
        if (barcodeType != null) {
            View ivBarcode = barcodeItemBinding.ivBarcode;
            // A switch on a String compares with equals, so these labels are case-sensitive. The
            // qr_code visibility checks below ignore case.
            switch (barcodeType) {
                case "ean_13":
                case "code_128":
                case "PDF 417 (beta)":
                case "ean_8":
                case "upc_a":
                case "upc_e":
                case "qr_code": {
                    AppCompatImageView qrcodeView = (AppCompatImageView) barcodeItemBinding.ivQrcode;
                    AppUtils.requireNonNullNamed(qrcodeView, "binding.ivQrcode");
                    // For the seven listed types, exactly one of the two views shows. "qr_code"
                    // shows ivQrcode; any other type, for example "ean_13", shows ivBarcode and
                    // hides ivQrcode.
                    qrcodeView.setVisibility(StringsKt.equals(barcode.getBarcodeType(), "qr_code", true) ? 0 : 8);
                    AppCompatImageView barcodeView = (AppCompatImageView) ivBarcode;
                    AppUtils.requireNonNullNamed(barcodeView, "binding.ivBarcode");
                    barcodeView.setVisibility(!StringsKt.equals(barcode.getBarcodeType(), "qr_code", true) ? 0 : 8);
                    // Drawing the code is posted to the view's message queue, so it runs after
                    // bind returns. The DeferredBindRunnable receives the barcode, selector 11 and
                    // this holder.
                    barcodeView.post(new DeferredBindRunnable(barcode, 11, this));
                    break;
                }
                case "image":
                    // an "image" barcode is a picture URL that is loaded as is
                    Picasso.get().load(barcode.getBarcodeValue()).into((AppCompatImageView) ivBarcode);
                    break;
                // Types not listed above change neither image view.
                default:
                    break;
            }
        }
        View altIdContainer = barcodeItemBinding.altIdContainer;
        AppUtils.requireNonNullNamed(altIdContainer, "binding.altIdContainer");
        String altId = barcode != null ? barcode.getAltId() : null;
        // The alt-id row shows only for a non-empty alt id. Its text is still set, to null when
        // there is no barcode.
        altIdContainer.setVisibility(altId != null && altId.length() != 0 ? 0 : 8);
        TextView textView3 = barcodeItemBinding.altId;
        textView3.setText(barcode != null ? barcode.getAltId() : null);
        String altIdCopy = element.getFeatures().getAltIdCopy();
        TextView textView4 = barcodeItemBinding.altIdCopy;
        // The copy text comes from the Element, not the Barcode, so it is filled in even when the
        // barcode is null.
        textView4.setText(altIdCopy);
        View view3 = barcodeItemBinding.offerDetailsContainer;
        AppUtils.requireNonNullNamed(view3, "binding.offerDetailsContainer");
        // The offer section shows whenever the barcode has an OffersApplied object, even if that
        // object's header is null.
        view3.setVisibility((barcode != null ? barcode.getOffersApplied() : null) != null ? 0 : 8);
        OffersApplied offersApplied;
        String header;
        if (barcode != null && (offersApplied = barcode.getOffersApplied()) != null) {
            header = offersApplied.getHeader();
        } else {
            header = null;
        }
        TextView textView5 = barcodeItemBinding.offerHeader;
        textView5.setText(header);
        // Kind 0 makes a tap on the header open the applied-offers route.
        textView5.setOnClickListener(new BarcodeClickListener(this, barcode, 0));
        ConstraintLayout constraintLayout = (ConstraintLayout) barcodeItemBinding.payContainer;
        AppUtils.requireNonNullNamed(constraintLayout, "binding.payContainer");
        // The pay section shows whenever a link bank account exists, whatever its label or fine
        // print holds.
        constraintLayout.setVisibility((barcode != null ? barcode.getLinkBankAccount() : null) != null ? 0 : 8);
        LinkBankAccount linkBankAccount;
        String label;
        if (barcode != null && (linkBankAccount = barcode.getLinkBankAccount()) != null) {
            label = linkBankAccount.getLabel();
        } else {
            label = null;
        }
        TextView textView6 = barcodeItemBinding.payLabel;
        textView6.setText(label);
        LinkBankAccount linkBankAccount1;
        String finePrint;
        if (barcode != null && (linkBankAccount1 = barcode.getLinkBankAccount()) != null) {
            finePrint = linkBankAccount1.getFinePrint();
        } else {
            finePrint = null;
        }
        TextView textView7 = barcodeItemBinding.payFinePrint;
        textView7.setText(finePrint);
        ImageView imageView = (ImageView) barcodeItemBinding.offerDetailsImage;
        AppUtils.requireNonNullNamed(imageView, "binding.offerDetailsImage");
        String string3 = element.getFeatures().getOfferAppliedIcon();
        // The offer icon shows only for a non-empty icon URL. Glide is still asked to load the
        // value below either way.
        imageView.setVisibility(string3 != null && string3.length() > 0 ? 0 : 8);
        Glide.with(itemView).load(element.getFeatures().getOfferAppliedIcon()).into((ImageView) barcodeItemBinding.offerDetailsImage);
        // payFinePrint's text was already set above. Here the fine print is read again so an empty
        // value hides the line.
        AppUtils.requireNonNullNamed(textView7, "binding.payFinePrint");
        LinkBankAccount linkBankAccount2;
        String finePrint1;
        if (barcode != null && (linkBankAccount2 = barcode.getLinkBankAccount()) != null) {
            finePrint1 = linkBankAccount2.getFinePrint();
        } else {
            finePrint1 = null;
        }
        textView7.setVisibility(finePrint1 != null && finePrint1.length() != 0 ? 0 : 8);
        ImageView imageView3 = (ImageView) barcodeItemBinding.arrow;
        AppUtils.requireNonNullNamed(imageView3, "binding.arrow");
        RouteInfo linkRoute;
        String route;
        // Assigning getLinkBankAccount() to a RouteInfo compiles, so LinkBankAccount is a
        // RouteInfo. Its route fields come from getRoute and getRouteType.
        if (barcode != null && (linkRoute = barcode.getLinkBankAccount()) != null) {
            route = linkRoute.getRoute();
        } else {
            route = null;
        }
        // The arrow shows when the link has a route or, failing that, a route type. For example,
        // route null with a non-null routeType gives true; both null gives false, and so does
        // having no link.
        boolean hasRoute;
        if (route == null) {
            RouteInfo linkRouteType;
            String routeType;
            if (barcode != null && (linkRouteType = barcode.getLinkBankAccount()) != null) {
                routeType = linkRouteType.getRouteType();
            } else {
                routeType = null;
            }
            hasRoute = routeType != null;
        } else {
            hasRoute = true;
        }
        imageView3.setVisibility(hasRoute ? 0 : 8);
        // leftIcon keeps its starting null from the top of bind unless both the barcode and its
        // link bank account exist.
        RequestManager requestManager = Glide.with(itemView);
        if (barcode != null) {
            LinkBankAccount linkBankAccount3 = barcode.getLinkBankAccount();
            if (linkBankAccount3 != null) {
                leftIcon = linkBankAccount3.getLeftIcon();
            }
        }
        // Kind 1 makes the whole pay container open the bank-account link route. The container
        // takes the tap even when the arrow is hidden.
        requestManager.load(leftIcon).into((ImageView) barcodeItemBinding.leftIcon);
        ((ConstraintLayout) barcodeItemBinding.payContainer).setOnClickListener(new BarcodeClickListener(this, barcode, 1));
    }
}
