/*
 * Each of the three constructors fills the same three public fields in its own way. The
 * no-argument form records whether the default locale lays text out right-to-left, stores a
 * first-strong-LTR direction heuristic and sets the id to 2. The capacity form stores an object
 * array. The camera form parses a numeric camera id and builds a profile helper from the camera
 * feature looked up for the given characteristics.
 */
package app.dispatch4;

import bidi.BidiDefaults;
import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.core.text.TextUtilsCompat;
import camcorder.CamcorderProfileHelper;
import characteristics.CameraCharacteristicsWrapper;
import common.DeviceInfo;
import features.CameraFeature;
import androidx.camera.core.Logger;

import java.util.Locale;

public final class CamcorderProfileProvider {
    public boolean mCheckedCameraId;
    public int mCameraId;
    public Object mCamcorderProfileHelper;

    public CamcorderProfileProvider() {
        Locale locale = Locale.getDefault();
        TextDirectionHeuristicCompat fallback = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
        int defaultFlags = BidiDefaults.flags;
        // Layout direction 1 means right-to-left.
        boolean cond = TextUtilsCompat.getLayoutDirectionFromLocale(locale) == 1;
        TextDirectionHeuristicCompat helper = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
        mCheckedCameraId = cond;
        mCamcorderProfileHelper = helper;
        mCameraId = 2;
    }

    public CamcorderProfileProvider(int newBufferCapacity) {
        // The array gets two slots per unit of capacity, so a capacity of 8 yields 16 slots. A
        // negative capacity throws NegativeArraySizeException.
        mCamcorderProfileHelper = new Object[newBufferCapacity * 2];
        mCameraId = 0;
        mCheckedCameraId = false;
    }

    public CamcorderProfileProvider(String cameraId, CameraCharacteristicsWrapper helper) {
        int parsedId;
        boolean cond;
        try {
            // For example, "0" gives id 0 with the flag true, while "front" is logged and gives id
            // -1 with the flag false.
            parsedId = Integer.parseInt(cameraId);
            cond = true;
        } catch (NumberFormatException e) {
            Logger.w("Camera2CamcorderProfileProvider", "Camera id is not an integer: " + cameraId
                    + ", unable to create " + "CamcorderProfileProvider");
            cond = false;
            parsedId = -1;
        }
        mCheckedCameraId = cond;
        mCameraId = parsedId;
        // The helper is built even when the id failed to parse, so a caller must check the flag
        // before trusting the id.
        CameraFeature sCameraInfo = (CameraFeature) DeviceInfo.forCamera(helper).get(CameraFeature.class);
        mCamcorderProfileHelper = new CamcorderProfileHelper(sCameraInfo);
    }
}
