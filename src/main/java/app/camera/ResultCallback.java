/*
 * Callback that receives a captured `ImageProxy` result, or a reset notice.
 */
package app.camera;

import androidx.camera.core.ImageProxy;

public interface ResultCallback {
    void onResult(ImageProxy result);

    void onReset();
}
