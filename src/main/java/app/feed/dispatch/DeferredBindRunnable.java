package app.feed.dispatch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.VibrationEffect;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.OptIn;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ExperimentalGetImage;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import announcements.AnnouncementManager;

import app.carwash.QrScannerFragment;
import app.chat2.BitmapCallback;
import app.discount.ui.BarcodeViewHolder;
import app.discount.ui.ScanToPayViewHolder;
import app.discount.ui.SpecialContentViewHolder;
import app.discounts.feed.PriceViewHolder;
import app.navigation.ImageTarget;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;
import com.torlarel.app.feed.model.ScanToPay;
import com.torlarel.app.fragment.CountdownTagTimer;
import com.torlarel.app.fragment.StoreDetailFragment;
import com.torlarel.app.listItem.Specialtem;
import com.torlarel.app.model.DiscountsFeedResponse.FeedItem;
import com.torlarel.app.model.SpecialContentData;

import java.io.Serializable;
import java.util.List;

/**
 * Work that a screen posts to run later, after layout or off the main thread. The kind, fixed by
 * each caller, says what target and arg are:
 * 2 builds a video thumbnail (arg a BitmapCallback) from a local path,
 * 6 opens the chosen announcement (target the AnnouncementManager),
 * 9 binds the scanner camera once the provider future is done (target the QrScannerFragment),
 * 10 shows a bitmap that arrived for an html image (target the ImageTarget, arg its Drawable),
 * 11 and 12 draw a barcode for a feed row (target a Barcode or ScanToPay, arg its holder),
 * 13, 14 and 18 load a feed image once its view has its size,
 * 15 sets the coupon countdown text, 17 sets the store sheet's peek height.
 */
public final class DeferredBindRunnable implements Runnable {

    public final Object target;
    public final int kind;
    public final Object arg;

    public DeferredBindRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                // Runs on a background executor: decoding a frame of the video is slow.
                Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail((String) target, MediaStore.Images.Thumbnails.MINI_KIND);
                BitmapCallback callback = (BitmapCallback) arg;
                if (thumbnail != null) {
                    callback.onBitmapReady(thumbnail);
                } else {
                    callback.onBitmapFailedToLoad();
                }
                return;
            }
            case 6: {
                AnnouncementManager manager = (AnnouncementManager) target;
                Context context = manager.context;
                if (context != null) {
                    Intent intent = new Intent(context, AnnouncementActivity.class);
                    intent.putExtra("announcement", (Serializable) arg);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                return;
            }
            case 9:
                bindScannerCamera((QrScannerFragment) target, (ListenableFuture<ProcessCameraProvider>) arg);
                return;
            case 10: {
                ImageTarget imageTarget = (ImageTarget) target;
                Drawable drawable = (Drawable) arg;
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                drawable.setBounds(0, 0, width, height);
                imageTarget.setBounds(0, 0, width, height);
                TextView textView = imageTarget.owner.textView;
                if (textView != null) {
                    // Setting the same text again lays the span out with the new image size.
                    textView.setText(textView.getText());
                }
                return;
            }
            case 11: {
                com.torlarel.app.feed.model.Barcode barcode = (com.torlarel.app.feed.model.Barcode) target;
                BarcodeViewHolder holder = (BarcodeViewHolder) arg;
                drawBarcode(barcode.getBarcodeType(), barcode.getBarcodeValue(),
                        (ImageView) holder.binding.ivQrcode, (ImageView) holder.binding.ivBarcode);
                return;
            }
            case 12: {
                ScanToPay scanToPay = (ScanToPay) target;
                ScanToPayViewHolder holder = (ScanToPayViewHolder) arg;
                drawBarcode(scanToPay.getBarcodeType(), scanToPay.getBarcodeValue(),
                        (ImageView) holder.binding.ivQrcode, (ImageView) holder.binding.ivBarcode);
                return;
            }
            case 13: {
                ImageView imageView = (ImageView) ((SpecialContentViewHolder) arg).binding.image;
                loadImage(imageView, ((SpecialContentData) target).getImage());
                return;
            }
            case 14: {
                FeedItem feedItem = (FeedItem) target;
                ImageView imageView = (ImageView) ((PriceViewHolder) arg).binding.image;
                loadImage(imageView, feedItem.element == null ? null : feedItem.element.getImage());
                return;
            }
            case 15: {
                CountdownTagTimer timer = (CountdownTagTimer) target;
                // The fragment may have gone between the tick and this post.
                if (timer.parentFragment.isAdded() && timer.parentFragment.binding != null) {
                    timer.parentFragment.binding.countdownText.setText((String) arg);
                }
                return;
            }
            case 17: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) target;
                View root = ((StoreDetailFragment) arg).getView();
                if (root != null) {
                    // The collapsed sheet takes the lower half of the screen, leaving the map above.
                    behavior.setPeekHeight(root.getHeight() / 2);
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                return;
            }
            case 18:
            default: {
                ImageView imageView = ((Specialtem) arg).getImageView();
                loadImage(imageView, ((SpecialContentData) target).getImage());
                return;
            }
        }
    }

    /**
     * Loads the url into the view at the size it was laid out with. A null url clears the view.
     */
    private static void loadImage(ImageView imageView, String url) {
        if (url == null) {
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Draws the value as a QR code into qrView for "qr_code", and as the matching linear or PDF417
     * code into barcodeView for the other types, filling the view's laid-out size. An unknown type
     * or a value the format cannot hold leaves the view as it was.
     */
    private static void drawBarcode(String type, String value, ImageView qrView, ImageView barcodeView) {
        if (type == null || value == null) {
            return;
        }
        BarcodeFormat format;
        ImageView view = barcodeView;
        switch (type.toLowerCase(java.util.Locale.US)) {
            case "qr_code":
                format = BarcodeFormat.QR_CODE;
                view = qrView;
                break;
            case "ean_13":
                format = BarcodeFormat.EAN_13;
                break;
            case "ean_8":
                format = BarcodeFormat.EAN_8;
                break;
            case "upc_a":
                format = BarcodeFormat.UPC_A;
                break;
            case "upc_e":
                format = BarcodeFormat.UPC_E;
                break;
            case "code_128":
                format = BarcodeFormat.CODE_128;
                break;
            case "pdf 417 (beta)":
                format = BarcodeFormat.PDF_417;
                break;
            default:
                return;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(value, format, width, height);
            int matrixWidth = matrix.getWidth();
            int matrixHeight = matrix.getHeight();
            int[] pixels = new int[matrixWidth * matrixHeight];
            for (int y = 0; y < matrixHeight; y++) {
                int offset = y * matrixWidth;
                for (int x = 0; x < matrixWidth; x++) {
                    pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
            view.setImageBitmap(bitmap);
        } catch (WriterException | IllegalArgumentException e) {
            timber.log.Timber.e(e, "barcode could not be drawn");
        }
    }

    /**
     * Binds a preview (when the scanner view is a PreviewView) and an analyzer to the back camera.
     * The first barcode read vibrates once and is handed to the fragment's callback.
     */
    @OptIn(markerClass = ExperimentalGetImage.class)
    private static void bindScannerCamera(QrScannerFragment fragment, ListenableFuture<ProcessCameraProvider> future) {
        if (!fragment.isAdded() || fragment.getView() == null) {
            return;
        }
        ProcessCameraProvider provider;
        try {
            provider = future.get();
        } catch (Exception e) {
            timber.log.Timber.e(e, "camera provider unavailable");
            return;
        }
        fragment.setCameraProvider(provider);
        ImageAnalysis analysis = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();
        final boolean[] delivered = new boolean[1];
        analysis.setAnalyzer(fragment.getCameraExecutor(), (ImageProxy imageProxy) -> {
            if (imageProxy.getImage() == null || delivered[0]) {
                imageProxy.close();
                return;
            }
            InputImage image = InputImage.fromMediaImage(imageProxy.getImage(),
                    imageProxy.getImageInfo().getRotationDegrees());
            fragment.getBarcodeScanner().process(image)
                    .addOnSuccessListener((List<Barcode> barcodes) -> {
                        for (Barcode barcode : barcodes) {
                            String raw = barcode.getRawValue();
                            if (raw != null && !delivered[0]) {
                                delivered[0] = true;
                                if (Build.VERSION.SDK_INT >= 26) {
                                    fragment.getVibrator().vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
                                } else {
                                    fragment.getVibrator().vibrate(200);
                                }
                                fragment.getViewModel().invoke(raw);
                                break;
                            }
                        }
                    })
                    .addOnCompleteListener(task -> imageProxy.close());
        });
        UseCase[] useCases;
        View scannerView = fragment.getBinding().scannerImage;
        if (scannerView instanceof PreviewView) {
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(((PreviewView) scannerView).getSurfaceProvider());
            useCases = new UseCase[]{preview, analysis};
        } else {
            useCases = new UseCase[]{analysis};
        }
        provider.unbindAll();
        try {
            provider.bindToLifecycle(fragment.getViewLifecycleOwner(), CameraSelector.DEFAULT_BACK_CAMERA, useCases);
        } catch (IllegalArgumentException e) {
            // a device without a back camera: the scanner stays without a picture
            timber.log.Timber.e(e, "no back camera for the scanner");
        }
    }
}
