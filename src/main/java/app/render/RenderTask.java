package app.render;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.capture.ViewLocation;
import app.dispatch4.ApiStore;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/**
 * Kind 6: draws one window of the activity (a root view with its place on screen) into the
 * screenshot bitmap at that place, on the main thread, then paints the hidden views (viewIds)
 * black; the stream gives the bitmap.
 */
public final class RenderTask implements Function<Object, ObservableSource<Bitmap>> {
    public final Bitmap bitmap;
    public final int[] viewIds;
    public final Activity activity;
    public final int kind;

    public RenderTask(Bitmap bitmap, int[] viewIds, Activity activity, int kind) {
        this.bitmap = bitmap;
        this.viewIds = viewIds;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public ObservableSource<Bitmap> apply(Object window) {
        return Observable.fromCallable(() -> render((ViewLocation) window))
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    private Bitmap render(ViewLocation location) {
        View decorView = activity.getWindow().getDecorView();
        int[] origin = new int[2];
        decorView.getLocationOnScreen(origin);
        Canvas canvas = new Canvas(bitmap);
        int save = canvas.save();
        canvas.translate(location.screenX - origin[0], location.screenY - origin[1]);
        location.view.draw(canvas);
        canvas.restoreToCount(save);
        return new ApiStore(activity, viewIds, 20).apply(bitmap);
    }
}
