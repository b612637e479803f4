/*
 * Decodes barcodes from camera preview frames with ZXing. Each frame is rotated when in portrait
 * and cropped to the viewfinder's framing rectangle. That rectangle is scaled into preview
 * coordinates and cached on first use. The crop is decoded once as is and once with inverted
 * luminance. A hit is posted to the main thread; a miss or an unusable frame re-arms a one-shot
 * preview callback. The formats tried come from the reader's hints, so changing them means
 * building a new reader.
 */
package scanner;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.navigation.RunnableTask;

import preview.PreviewScannerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.InvertedLuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;

import app.util.SdkUtils;

import com.google.zxing.common.HybridBinarizer;

public final class ScannerView extends PreviewScannerView {
    /**
     * Default set of 17 formats, shared by every instance and used whenever no format list has
     * been set.
     */
    public static final ArrayList<BarcodeFormat> SUPPORTED_FORMATS = new ArrayList<>();
    
    static {
        SUPPORTED_FORMATS.add(BarcodeFormat.AZTEC);
        SUPPORTED_FORMATS.add(BarcodeFormat.CODABAR);
        SUPPORTED_FORMATS.add(BarcodeFormat.CODE_39);
        SUPPORTED_FORMATS.add(BarcodeFormat.CODE_93);
        SUPPORTED_FORMATS.add(BarcodeFormat.CODE_128);
        SUPPORTED_FORMATS.add(BarcodeFormat.DATA_MATRIX);
        SUPPORTED_FORMATS.add(BarcodeFormat.EAN_8);
        SUPPORTED_FORMATS.add(BarcodeFormat.EAN_13);
        SUPPORTED_FORMATS.add(BarcodeFormat.ITF);
        SUPPORTED_FORMATS.add(BarcodeFormat.MAXICODE);
        SUPPORTED_FORMATS.add(BarcodeFormat.PDF_417);
        SUPPORTED_FORMATS.add(BarcodeFormat.QR_CODE);
        SUPPORTED_FORMATS.add(BarcodeFormat.RSS_14);
        SUPPORTED_FORMATS.add(BarcodeFormat.RSS_EXPANDED);
        SUPPORTED_FORMATS.add(BarcodeFormat.UPC_A);
        SUPPORTED_FORMATS.add(BarcodeFormat.UPC_E);
        SUPPORTED_FORMATS.add(BarcodeFormat.UPC_EAN_EXTENSION);
    }
    
    /**
     * While null, frames are dropped without re-arming the preview callback.
     */
    public ScanResultHandler resultHandler;
    public MultiFormatReader multiFormatReader;
    /**
     * Null means SUPPORTED_FORMATS is used.
     */
    public List<BarcodeFormat> formats;
    
    public ScannerView(Context context) {
        super(context);
        // formats is still null here, so the reader starts with all supported formats.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, getFormats());
        
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
    }
    
    /**
     * The reader is rebuilt because hints are applied only in setHints; passing null restores the
     * default formats.
     */
    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
        
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, getFormats());
        
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
    }
    
    public void setResultHandler(ScanResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }
    
    public Collection<BarcodeFormat> getFormats() {
        return (formats == null) ? SUPPORTED_FORMATS : formats;
    }
    
    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        if (resultHandler == null) return;
        
        try {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = parameters.getPreviewSize();
            int width = size.width;
            int height = size.height;
            
            if (SdkUtils.getScreenOrientation(getContext()) == Configuration.ORIENTATION_PORTRAIT) {
                int rotationCount = getRotationCount();
                // For rotation counts 1 and 3 the frame's width and height swap, and these swapped
                // sizes describe the rotated buffer passed to createLuminanceSource.
                if (rotationCount == 1 || rotationCount == 3) {
                    int tmp = width;
                    //noinspection SuspiciousNameCombination
                    width = height;
                    height = tmp;
                }
                
                // The unswapped preview size is re-read because the rotation loop needs the
                // buffer's current layout.
                Camera.Parameters parameters1 = camera.getParameters();
                Camera.Size size1 = parameters1.getPreviewSize();
                int width1 = size1.width;
                int height1 = size1.height;
                
                // Rotate the preview data clockwise once per rotation step
                int rotationCount1 = getRotationCount();
                // Only the luminance plane (width1*height1 bytes) is rotated, and the rest of the
                // new buffer stays zero. Pixel (x,y) moves to x*h+h-1-y; with w=4, h=2, pixel
                // (3,1) goes to 3*2+2-1-1=6. A count of 2 is not rotated.
                if (rotationCount1 == 1 || rotationCount1 == 3) {
                    for (int i = 0; i < rotationCount1; i++) {
                        byte[] rotatedData = new byte[data.length];
                        for (int y = 0; y < height1; y++) {
                            for (int x = 0; x < width1; x++)
                                rotatedData[x * height1 + height1 - y - 1] = data[x + y * width1];
                        }
                        // Dimensions swap after each step so the next step reads the rotated
                        // layout.
                        int tmp = width1;
                        //noinspection SuspiciousNameCombination
                        width1 = height1;
                        height1 = tmp;
                        data = rotatedData;
                    }
                }
            }
            // A null source leaves result null, which requests another frame.
            PlanarYUVLuminanceSource source = createLuminanceSource(data, width, height);
            
            Object result = null;
            if (source != null) {
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
                MultiFormatReader reader = multiFormatReader;
                try {
                    // A ReaderException means nothing was found. Null-pointer and index errors
                    // from decoding are treated the same way. The reset in finally clears reader
                    // state before the next attempt.
                    try {
                        result = reader.decodeWithState(bitmap);
                    } catch (ReaderException ignored) {
                    }
                } catch (NullPointerException | ArrayIndexOutOfBoundsException ignored) {
                    result = null;
                } finally {
                    multiFormatReader.reset();
                }
                
                // Second attempt on a source derived from the same frame
                if (result == null) {
                    // Each luminance value is flipped, so light-on-dark codes can be read. Here
                    // only ReaderException is caught; other runtime errors reach the outer
                    // handler.
                    BinaryBitmap invertedBitmap = new BinaryBitmap(new HybridBinarizer(new InvertedLuminanceSource(source)));
                    MultiFormatReader reader1 = multiFormatReader;
                    try {
                        try {
                            result = reader1.decodeWithState(invertedBitmap);
                        } catch (ReaderException ignored) {
                        }
                    } finally {
                        multiFormatReader.reset();
                    }
                }
            }
            
            if (result != null) {
                // The result is handed to the main looper. No new preview callback is requested,
                // so scanning pauses after a hit.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new RunnableTask(this, result, 13));
            } else {
                camera.setOneShotPreviewCallback(this);
            }
        } catch (RuntimeException e) {
            // After logging, no callback is re-armed, so frames stop until one is requested
            // elsewhere.
            Log.e("ZXingScannerView", e.toString(), e);
        }
    }
    
    public final PlanarYUVLuminanceSource createLuminanceSource(byte[] data, int width, int height) {
        Rect rect;
        synchronized (this) {
            // The rectangle is computed once under the view's lock and then reused for every
            // frame, even if later frames have other sizes.
            if (previewFramingRect == null) {
                Rect framingRect = viewFinder.getFramingRect();
                int viewResolutionX = viewFinder.getWidth();
                int viewResolutionY = viewFinder.getHeight();
                // Returns null until the viewfinder has a framing rectangle and a nonzero size.
                if (framingRect == null || viewResolutionX == 0 || viewResolutionY == 0)
                    return null;
                
                Rect scaledRect = new Rect(framingRect);
                // Scaling applies only when the preview is smaller than the view. With a view 1080
                // wide, a preview 720 wide and left at 180, left becomes 180*720/1080=120. A
                // larger preview keeps view coordinates.
                if (width < viewResolutionX) {
                    scaledRect.left = scaledRect.left * width / viewResolutionX;
                    scaledRect.right = scaledRect.right * width / viewResolutionX;
                }
                if (height < viewResolutionY) {
                    scaledRect.top = scaledRect.top * height / viewResolutionY;
                    scaledRect.bottom = scaledRect.bottom * height / viewResolutionY;
                }
                previewFramingRect = scaledRect;
            }
            rect = previewFramingRect;
        }
        
        if (rect == null) return null;
        
        try {
            // The final false turns off horizontal mirroring; a crop that does not fit inside the
            // image makes the constructor throw, which yields null and skips the frame.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height(), false);
            return source;
        } catch (Exception e) {
            return null;
        }
    }
}
