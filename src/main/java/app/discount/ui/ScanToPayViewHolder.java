/*
 * Fills the shared barcode item layout with a feature's scan-to-pay section. bind parses the
 * "scan_to_pay" entry of the sections JSON into a ScanToPay with Gson. It sets the header image
 * and call-support link from the Element's features and the link row from the parsed section. Then
 * it takes one of two paths: with both a barcode type and a value it shows a code image and hides
 * the message block, and otherwise it shows a header, copy and icon message. Taps go through
 * ScanToPayClickListener to the ActionCallback.
 */
package app.discount.ui;

import kotlin.text.StringsKt;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AppUtils;

import com.GoodtoGo.finder.R;
import com.bumptech.glide.Glide;
import com.torlarel.app.feed.model.ScanToPay;
import com.torlarel.app.model.Element;
import com.squareup.picasso.Picasso;

import navigation.ActionCallback;
import databinding.BarcodeItemBinding;
import databinding.ContentBinding;
import databinding.LinkItemBinding;
import app.dialogs.AppConfig;
import app.feed.dispatch.DeferredBindRunnable;
import app.ui3.DispatchClickListener;

public final class ScanToPayViewHolder extends FeedItemViewHolder {
    public static final int SCAN_TO_PAY_VIEW_TYPE;
    public final BarcodeItemBinding binding;
    public final Element feature;
    /**
     * May be null; ScanToPayClickListener checks it before calling.
     */
    public final ActionCallback listener;

    static {
        SCAN_TO_PAY_VIEW_TYPE = 0;
    }

    public ScanToPayViewHolder(BarcodeItemBinding binding, Element feature, ActionCallback actionCallback) {
        // The binding root must be a FrameLayout; it becomes itemView.
        super((FrameLayout) binding.root);
        this.binding = binding;
        this.feature = feature;
        this.listener = actionCallback;
    }

    @Override
    public final void bind(com.google.gson.JsonObject sectionMap) {
        boolean z = false;
        // A null sections map and a missing "scan_to_pay" key both give null here.
        com.google.gson.JsonElement scanToPayJson = sectionMap == null ? null : sectionMap.get("scan_to_pay");
        // The entry is turned back into JSON text and parsed into ScanToPay. Gson returns null for
        // a null string, and the getters below use the result without a check, so the entry must
        // be present.
        ScanToPay scanToPay = (ScanToPay) new com.google.gson.Gson().fromJson(scanToPayJson == null ? null : scanToPayJson.toString(), ScanToPay.class);
        BarcodeItemBinding barcodeItemBinding = this.binding;
        // The image's grandparent clips its children to its outline, so content cannot draw past
        // the container's shape.
        View view = (View) ((AppCompatImageView) barcodeItemBinding.image).getParent().getParent();
        if (view != null) {
            view.setClipToOutline(true);
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) barcodeItemBinding.image;
        AppUtils.requireNonNullNamed(appCompatImageView, "binding.image");
        Element element = this.feature;
        String scanToPayHeaderImage = element.getFeatures().getScanToPayHeaderImage();
        // The "^ true" negates the emptiness test, so the image is visible for a non-empty URL and
        // gone otherwise; Glide still receives the value either way.
        appCompatImageView.setVisibility(((scanToPayHeaderImage == null || scanToPayHeaderImage.length() == 0) ^ true) ? 0 : 8);
        Glide.with(this.itemView).load(element.getFeatures().getScanToPayHeaderImage()).into(appCompatImageView);
        TextView textView = barcodeItemBinding.tvCallSupport;
        AppUtils.requireNonNullNamed(textView, "binding.tvCallSupport");
        String callSupportNumber = element.getFeatures().getCallSupportNumber();
        // The support link follows the same rule, shown only for a non-empty number.
        textView.setVisibility(((callSupportNumber == null || callSupportNumber.length() == 0) ^ true) ? 0 : 8);
        // AppConfig.primaryColor must be a string Color.parseColor accepts, or the bind throws.
        textView.setTextColor(Color.parseColor(AppConfig.primaryColor));
        // Support taps are handled by a DispatchClickListener bound to this holder.
        textView.setOnClickListener(new DispatchClickListener(this, 20));
        // The info label is never shown for this section.
        barcodeItemBinding.infoLabel.setVisibility(8);
        LinkItemBinding linkItemBinding = (LinkItemBinding) barcodeItemBinding.itemLink;
        LinearLayout linearLayout = (LinearLayout) linkItemBinding.root;
        AppUtils.requireNonNullNamed(linearLayout, "binding.itemLink.root");
        String linkText = scanToPay.getLinkText();
        // The link row is shown only for non-empty link text.
        linearLayout.setVisibility(((linkText == null || linkText.length() == 0) ^ true) ? 0 : 8);
        ((TextView) linkItemBinding.tvLink).setText(scanToPay.getLinkText());
        ((TextView) linkItemBinding.tvLink).setTextColor(Color.parseColor(AppConfig.primaryColor));
        ((TextView) linkItemBinding.tvLink).setOnClickListener(new ScanToPayClickListener(this, scanToPay, 0));
        // The code layout needs both a barcode type and a value; without either, the text message
        // layout is used.
        if (scanToPay.getBarcodeType() != null && scanToPay.getBarcodeValue() != null) {
            String barcodeType = scanToPay.getBarcodeType();
            // Labeled block: a recognised code type leaves the switch with a plain break and
            // reaches the image setup after it, while unknown types and "image" leave the whole
            // block with break barcode. Example: "ean_8" reaches the setup, and "code_39" matches
            // no case and skips it.
            barcode:
            {
                if (barcodeType != null) {
                    // Matching uses the exact, case-sensitive spelling; a matching hash alone is
                    // not enough, and equals must confirm it.
                    switch (barcodeType.hashCode()) {
                        case -1310471633:
                            if (!barcodeType.equals("ean_13")) {
                                break barcode;
                            }
                            break;
                        case -867705627:
                            if (!barcodeType.equals("code_128")) {
                                break barcode;
                            }
                            break;
                        case -548859227:
                            if (!barcodeType.equals("PDF 417 (beta)")) {
                                break barcode;
                            }
                            break;
                        case 96274059:
                            if (!barcodeType.equals("ean_8")) {
                                break barcode;
                            }
                            break;
                        case 100313435:
                            if (!barcodeType.equals("image")) {
                                break barcode;
                            }
                            // An image barcode is loaded directly and skips the generated-code setup
                            Picasso.get().load(scanToPay.getBarcodeValue()).into((AppCompatImageView) barcodeItemBinding.ivBarcode);
                            break barcode;
                        case 111486730:
                            if (!barcodeType.equals("upc_a")) {
                                break barcode;
                            }
                            break;
                        case 111486734:
                            if (!barcodeType.equals("upc_e")) {
                                break barcode;
                            }
                            break;
                        case 563217739:
                            if (!barcodeType.equals("qr_code")) {
                                break barcode;
                            }
                            break;
                        default:
                            break barcode;
                    }
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) barcodeItemBinding.ivQrcode;
                    AppUtils.requireNonNullNamed(appCompatImageView2, "binding.ivQrcode");
                    // Only the exact "qr_code" spelling gets this far, so the case-insensitive
                    // test holds only for it. QR codes show ivQrcode, and every other listed type
                    // shows ivBarcode.
                    appCompatImageView2.setVisibility(StringsKt.equals(scanToPay.getBarcodeType(), "qr_code", true) ? 0 : 8);
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) barcodeItemBinding.ivBarcode;
                    AppUtils.requireNonNullNamed(appCompatImageView3, "binding.ivBarcode");
                    appCompatImageView3.setVisibility(!StringsKt.equals(scanToPay.getBarcodeType(), "qr_code", true) ? 0 : 8);
                    // The deferred bind is posted on ivBarcode for every listed type, QR included,
                    // and runs from the UI queue after this bind.
                    appCompatImageView3.post(new DeferredBindRunnable(scanToPay, 12, this));
                }
            }
            // Code layout: the message block is hidden, and the link shrinks to 10sp with 32dp of
            // bottom padding.
            ContentBinding contentBinding = (ContentBinding) barcodeItemBinding.itemMessage;
            View messageRoot = contentBinding.getRoot();
            AppUtils.requireNonNullNamed(messageRoot, "binding.itemMessage.root");
            messageRoot.setVisibility(8);
            ((TextView) linkItemBinding.tvLink).setTextSize(10.0f);
            ((LinearLayout) linkItemBinding.root).setPadding(0, 0, 0, (int) this.itemView.getResources().getDimension(R.dimen.padding_32dp));
        } else {
            ((TextView) linkItemBinding.tvLink).setTextSize(14.0f);
            ((LinearLayout) linkItemBinding.root).setPadding(0, 0, 0, (int) this.itemView.getResources().getDimension(R.dimen.padding_16dp));
            // Message layout: the link is 14sp with 16dp of padding, and the message block is
            // shown with its own padding cleared.
            ContentBinding contentBinding2 = (ContentBinding) barcodeItemBinding.itemMessage;
            View messageRoot2 = contentBinding2.getRoot();
            AppUtils.requireNonNullNamed(messageRoot2, "binding.itemMessage.root");
            messageRoot2.setPadding(0, 0, 0, 0);
            View messageRoot3 = contentBinding2.getRoot();
            AppUtils.requireNonNullNamed(messageRoot3, "binding.itemMessage.root");
            messageRoot3.setVisibility(0);
            TextView textView2 = (TextView) contentBinding2.header;
            String header = scanToPay.getHeader();
            // Header, copy and icon each collapse when their text is null or when it is blank
            // for it. The icon is still passed to Glide.
            textView2.setVisibility((header == null || StringsKt.isBlank(header)) ? 8 : 0);
            ((TextView) contentBinding2.header).setText(scanToPay.getHeader());
            TextView textView3 = (TextView) contentBinding2.copy;
            String copy = scanToPay.getCopy();
            textView3.setVisibility((copy == null || StringsKt.isBlank(copy)) ? 8 : 0);
            ((TextView) contentBinding2.copy).setText(scanToPay.getCopy());
            ImageView imageView = (ImageView) contentBinding2.icon;
            String icon = scanToPay.getIcon();
            if (icon != null && !StringsKt.isBlank(icon)) {
                z = true;
            }
            imageView.setVisibility(z ? 0 : 8);
            Glide.with(this.itemView).load(scanToPay.getIcon()).into((ImageView) contentBinding2.icon);
            ((ImageView) contentBinding2.icon).setImageTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
            // A tap anywhere on the message block fires the same callback as the link, through
            // mode 1.
            contentBinding2.getRoot().setOnClickListener(new ScanToPayClickListener(this, scanToPay, 1));
        }
        // These three parts are hidden on every bind, whichever branch ran.
        View altIdContainer = barcodeItemBinding.altIdContainer;
        AppUtils.requireNonNullNamed(altIdContainer, "binding.altIdContainer");
        altIdContainer.setVisibility(8);
        View offerDetails = barcodeItemBinding.offerDetails;
        AppUtils.requireNonNullNamed(offerDetails, "binding.offerDetails");
        offerDetails.setVisibility(8);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) barcodeItemBinding.payContainer;
        AppUtils.requireNonNullNamed(constraintLayout2, "binding.payContainer");
        constraintLayout2.setVisibility(8);
    }
}
