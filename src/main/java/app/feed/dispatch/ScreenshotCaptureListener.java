package app.feed.dispatch;

import android.content.Context;
import android.graphics.Bitmap;

import loader.LoadCallback;
import loader.ResultListener;
import loader.ReturnableValue;

/**
 * The bug reporter's side of a screenshot capture: it asks for a screenshot, shows the one taken,
 * hears when taking it failed, opens the report screen when capturing is over, and gives the Uri
 * of the file its logs are written to. As a LoadCallback, load is takeScreenshot and createHandle
 * is takeFileUri.
 */
public interface ScreenshotCaptureListener extends LoadCallback {

    void takeScreenshot(ReturnableValue result);

    void showScreenshotPreview(Bitmap bitmap);

    void onScreenshotError(Throwable throwable);

    void openReportingActivity();

    Object takeFileUri(Context context);

    @Override
    default Object createHandle(Context context) {
        return takeFileUri(context);
    }

    @Override
    default void load(ResultListener listener) {
        takeScreenshot(new ReturnableValue() {
            @Override
            public void onSuccess(Object result) {
                listener.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                listener.onError(throwable);
            }
        });
    }
}
