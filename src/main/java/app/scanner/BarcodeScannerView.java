package app.scanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.InvertedLuminanceSource;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

import camera.ScannerViewBase;
import scanner.ScanResultHandler;
import scanner.ScannerView;

/**
 * The barcode scanner screen's camera view: each preview frame is decoded (every supported format,
 * the frame as it is and then inverted). The first code found goes to the result handler once,
 * on the main thread; a frame without a code asks for the next one.
 */
public final class BarcodeScannerView extends ScannerViewBase {
    private static final String TAG = "BarcodeScannerView";

    /** A result handler that takes the scanned code itself (a screen inside an activity). */
    public interface CodeListener extends ScanResultHandler {
        void onCode(String code);
    }

    private final MultiFormatReader reader = new MultiFormatReader();
    private ScanResultHandler resultHandler;

    public BarcodeScannerView(Context context) {
        super(context);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, ScannerView.SUPPORTED_FORMATS);
        reader.setHints(hints);
    }

    public void setResultHandler(ScanResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (resultHandler == null || data == null) {
            return;
        }
        try {
            Camera.Size size = camera.getParameters().getPreviewSize();
            int width = size.width;
            int height = size.height;
            // The frame comes in the sensor's orientation; a portrait screen sees it turned a
            // quarter, so it is turned the same way before decoding.
            int orientation = preview != null ? preview.displayOrientation : 0;
            if (orientation == 90 || orientation == 270) {
                byte[] rotated = new byte[data.length];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        rotated[x * height + height - y - 1] = data[x + y * width];
                    }
                }
                data = rotated;
                int tmp = width;
                width = height;
                height = tmp;
            }
            LuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            Result result = decode(source);
            if (result == null) {
                result = decode(new InvertedLuminanceSource(source));
            }
            if (result != null) {
                final Result found = result;
                new Handler(Looper.getMainLooper()).post(() -> deliver(found));
            } else if (preview != null) {
                preview.requestNextFrame();
            }
        } catch (RuntimeException e) {
            Log.e(TAG, e.toString(), e);
            if (preview != null) {
                preview.requestNextFrame();
            }
        }
    }

    private Result decode(LuminanceSource source) {
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    /**
     * Hands the code over once: the handler is cleared first, and the preview stops. A CodeListener
     * gets the code; an activity gets it back under the "barcode" extra with RESULT_OK and closes.
     */
    private void deliver(Result result) {
        ScanResultHandler handler = resultHandler;
        resultHandler = null;
        if (preview != null) {
            preview.stopPreview();
        }
        if (handler instanceof CodeListener) {
            ((CodeListener) handler).onCode(result.getText());
        } else if (handler instanceof Activity) {
            Activity activity = (Activity) handler;
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("barcode", result.getText()));
            activity.finish();
        }
    }
}
