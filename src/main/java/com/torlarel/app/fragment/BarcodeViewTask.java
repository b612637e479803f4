/*
 * Runs one of two view updates for a RedeemFragment, chosen by kind. Kind 0 checks how many lines
 * the description has and, if it is long, makes it scroll and shows the show-more button. Every
 * other kind draws the fragment's discount barcode. It reads owner.discountData and, by encode
 * format, either encodes a bitmap into barcodeImage, shows the raw value as text in barcodeValue,
 * or loads an image URL with Picasso. Each step reads owner.binding again, so the task must run
 * while the fragment's binding is set. Views are switched between VISIBLE (0) and GONE (8).
 */
package com.torlarel.app.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.recyclerview.widget.r_2;

import com.google.zxing.WriterException;
import app.dialogs.AppConfig;
import app.dialogs.DialogHelper;
import app.core.AppUtils;

import com.torlarel.app.model.BarcodeData;
import com.torlarel.app.model.DiscountData;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import databinding.BarcodeBinding;
import kotlin.text.StringsKt;

/**
 * Both fields are final, but each run reads the fragment's current binding and data rather than
 * values taken at construction.
 */
public final class BarcodeViewTask implements Runnable {
    /**
     * 0 selects the description check; any other value selects barcode rendering.
     */
    public final int kind;
    /**
     * Fragment whose binding and discountData every branch reads and writes.
     */
    public final RedeemFragment owner;

    public BarcodeViewTask(RedeemFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int none;
        int i = this.kind;
        RedeemFragment owner = this.owner;
        switch (i) {
            case 0:
                none = RedeemFragment.NONE;
                AppUtils.requireNonNullParameter(owner, "this$0");
                BarcodeBinding barcodeBinding = owner.binding;
                // When binding is null, throwUninitialized is called, and if it returns, throw
                // null raises a NullPointerException. So no view call runs on a null binding, and
                // the same guard is repeated before each later use.
                if (barcodeBinding == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                // TextView.getLineCount returns 0 until the text has been laid out, so this only
                // triggers when the task runs after layout. Example: 12 lines gives scrolling plus
                // the button; 9 lines leaves both unchanged.
                if (barcodeBinding.description.getLineCount() > 9) {
                    BarcodeBinding barcodeBinding2 = owner.binding;
                    if (barcodeBinding2 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    // A ScrollingMovementMethod lets the description scroll by touch instead of
                    // cutting off the extra lines.
                    ScrollingMovementMethod scrollingMovementMethod = new ScrollingMovementMethod();
                    TextView textView = barcodeBinding2.description;
                    textView.setMovementMethod(scrollingMovementMethod);
                    BarcodeBinding barcodeBinding3 = owner.binding;
                    if (barcodeBinding3 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE.
                    barcodeBinding3.showMoreButton.setVisibility(0);
                    return;
                }
                return;
            default:
                none = RedeemFragment.NONE;
                AppUtils.requireNonNullParameter(owner, "this$0");
                DiscountData discountData = owner.discountData;
                // The fragment's discountData must be set before this kind runs; it is checked
                // here before any view is touched.
                AppUtils.requireNonNull(discountData);
                BarcodeData barcodeData = discountData.getBarcodeData();
                // A missing barcode, or one flagged as not existing, only hides the placeholder (8
                // is View.GONE) and leaves the other barcode views as they are.
                if (barcodeData == null || !barcodeData.getExists()) {
                    BarcodeBinding barcodeBinding4 = owner.binding;
                    if (barcodeBinding4 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    barcodeBinding4.placeholder.setVisibility(8);
                    return;
                }
                String encodeFormat = barcodeData.getEncodeFormat();
                BarcodeBinding barcodeBinding5;
                if (encodeFormat != null) {
                    // The switch matches format names case-sensitively. A null format skips the
                    // switch and reaches the plain-text path below.
                    switch (encodeFormat) {
                        case "ean_13":
                        case "code_128":
                        case "PDF 417 (beta)":
                        case "ean_8":
                        case "upc_a":
                        case "upc_e":
                        case "qr_code": {
                            // QR codes are drawn square; other formats span the screen width
                            int width;
                            if (StringsKt.equals(barcodeData.getEncodeFormat(), "qr_code", true)) {
                                BarcodeBinding barcodeBinding15 = owner.binding;
                                if (barcodeBinding15 == null) {
                                    AppUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                width = barcodeBinding15.barcodeImage.getHeight();
                            } else {
                                width = owner.getResources().getDisplayMetrics().widthPixels;
                            }
                            BarcodeBinding barcodeBinding9 = owner.binding;
                            if (barcodeBinding9 == null) {
                                AppUtils.throwUninitialized("binding");
                                throw null;
                            }
                            // The image view's current height sets the bitmap height for every
                            // format, so a view not yet measured gives 0. Example: with a 300 px
                            // tall image on a 1080 px wide screen, qr_code gets 300 x 300 and
                            // code_128 gets 1080 x 300.
                            int height = barcodeBinding9.barcodeImage.getHeight();
                            // r_2 receives the value, format name, width and height; its b() call
                            // below returns the bitmap.
                            r_2 barcodeEncoder = new r_2(barcodeData.getValue(), barcodeData.getEncodeFormat(), width, height);
                            try {
                                Bitmap encode = barcodeEncoder.b();
                                BarcodeBinding barcodeBinding10 = owner.binding;
                                if (barcodeBinding10 == null) {
                                    AppUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                // On success the bitmap and the value caption are shown and the
                                // text-only barcodeValue view is hidden, so only the image form is
                                // visible.
                                barcodeBinding10.barcodeImage.setImageBitmap(encode);
                                BarcodeBinding barcodeBinding11 = owner.binding;
                                if (barcodeBinding11 == null) {
                                    AppUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                barcodeBinding11.valueLabel.setText(barcodeData.getValue());
                                BarcodeBinding barcodeBinding12 = owner.binding;
                                if (barcodeBinding12 == null) {
                                    AppUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                barcodeBinding12.valueLabel.setVisibility(0);
                                BarcodeBinding barcodeBinding13 = owner.binding;
                                if (barcodeBinding13 == null) {
                                    AppUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                barcodeBinding13.barcodeImage.setVisibility(0);
                                BarcodeBinding barcodeBinding14 = owner.binding;
                                if (barcodeBinding14 == null) {
                                    AppUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                ((TextView) barcodeBinding14.barcodeValue).setVisibility(8);
                                return;
                            } catch (IllegalArgumentException e) {
                                String message = e.getMessage();
                                DialogHelper.showErrorDialog(owner.getActivity(), message);
                                return;
                            } catch (WriterException e2) {
                                String message2 = e2.getMessage();
                                DialogHelper.showErrorDialog(owner.getActivity(), message2);
                                return;
                            }
                        }
                        // The text format shows the value in barcodeValue, tinted with the
                        // configured primary color, and hides the caption and the image.
                        case "text": {
                            BarcodeBinding barcodeBinding16 = owner.binding;
                            if (barcodeBinding16 == null) {
                                AppUtils.throwUninitialized("binding");
                                throw null;
                            }
                            ((TextView) barcodeBinding16.barcodeValue).setText(barcodeData.getValue());
                            // AppConfig.primaryColor must be a string Color.parseColor accepts,
                            // such as #RRGGBB; otherwise parseColor throws
                            // IllegalArgumentException.
                            BarcodeBinding barcodeBinding17 = owner.binding;
                            if (barcodeBinding17 == null) {
                                AppUtils.throwUninitialized("binding");
                                throw null;
                            }
                            ((TextView) barcodeBinding17.barcodeValue).setTextColor(Color.parseColor(AppConfig.primaryColor));
                            BarcodeBinding barcodeBinding18 = owner.binding;
                            if (barcodeBinding18 == null) {
                                AppUtils.throwUninitialized("binding");
                                throw null;
                            }
                            barcodeBinding18.valueLabel.setVisibility(8);
                            BarcodeBinding barcodeBinding19 = owner.binding;
                            if (barcodeBinding19 == null) {
                                AppUtils.throwUninitialized("binding");
                                throw null;
                            }
                            barcodeBinding19.barcodeImage.setVisibility(8);
                            barcodeBinding5 = owner.binding;
                            if (barcodeBinding5 == null) {
                                AppUtils.throwUninitialized("binding");
                                throw null;
                            }
                            ((TextView) barcodeBinding5.barcodeValue).setVisibility(0);
                            return;
                        }
                        case "image": {
                            // Picasso loads the image URL into barcodeImage asynchronously. Unlike
                            // the other branches, this one changes no visibility, so the image and
                            // text views keep whatever state they had.
                            RequestCreator request = Picasso.get().load(barcodeData.getImageUrl());
                            BarcodeBinding barcodeBinding8 = owner.binding;
                            if (barcodeBinding8 == null) {
                                AppUtils.throwUninitialized("binding");
                                throw null;
                            }
                            request.into(barcodeBinding8.barcodeImage);
                            return;
                        }
                        default:
                            break;
                    }
                }
                // Missing or unknown format: show the raw value as plain text
                BarcodeBinding barcodeBinding20 = owner.binding;
                if (barcodeBinding20 == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) barcodeBinding20.barcodeValue).setText(barcodeData.getValue());
                BarcodeBinding barcodeBinding21 = owner.binding;
                if (barcodeBinding21 == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                // Same layout as the text format but without the color change: caption and image
                // hidden, value text shown.
                barcodeBinding21.valueLabel.setVisibility(8);
                BarcodeBinding barcodeBinding22 = owner.binding;
                if (barcodeBinding22 == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                barcodeBinding22.barcodeImage.setVisibility(8);
                barcodeBinding5 = owner.binding;
                if (barcodeBinding5 == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) barcodeBinding5.barcodeValue).setVisibility(0);
                return;
        }
    }
}
