package bitmappool;

import android.graphics.Bitmap;

/**
 * How a bitmap pool files its bitmaps: which one a request gets, how one is stored, which goes
 * first when the pool shrinks, and how they are described in logs.
 */
public interface PoolStrategy {

    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);

    Bitmap removeLast();

    int getSize(Bitmap bitmap);

    String describeBitmapImage(Bitmap bitmap);

    String describeConfig(int width, int height, Bitmap.Config config);
}
