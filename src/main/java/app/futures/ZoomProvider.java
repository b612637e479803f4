package app.futures;

import android.hardware.camera2.TotalCaptureResult;

import app.core2.TaggedDispatcher;

/**
 * The camera's digital zoom: its range, the crop region that each capture request carries, the
 * capture results that confirm a region was applied, and close, which fails what still waits.
 */
public interface ZoomProvider {

    float getMaxZoom();

    float getMinZoom();

    void applyCropRegion(TaggedDispatcher dispatcher);

    void onCaptureCompleted(TotalCaptureResult result);

    void close();
}
