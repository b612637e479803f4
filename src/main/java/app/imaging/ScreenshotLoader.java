package app.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import core.Instabug;

/**
 * Loads a saved screenshot as a bitmap, from a file path, a file: Uri or a content: Uri. A
 * screenshot that cannot be read fails the load with FileNotFoundException.
 */
public final class ScreenshotLoader implements Callable<Bitmap> {
    public final String uri;

    public ScreenshotLoader(String uri) {
        this.uri = uri;
    }

    @Override
    public Bitmap call() throws Exception {
        if (uri == null || uri.isEmpty()) {
            throw new FileNotFoundException("No screenshot to load");
        }
        Uri parsed = Uri.parse(uri);
        Bitmap bitmap;
        if ("content".equals(parsed.getScheme())) {
            Context context = Instabug.getContext();
            if (context == null) {
                throw new FileNotFoundException("No context to read " + uri);
            }
            try (InputStream stream = context.getContentResolver().openInputStream(parsed)) {
                bitmap = BitmapFactory.decodeStream(stream);
            }
        } else {
            String path = "file".equals(parsed.getScheme()) ? parsed.getPath() : uri;
            bitmap = BitmapFactory.decodeFile(path);
        }
        if (bitmap == null) {
            throw new FileNotFoundException("Screenshot could not be read: " + uri);
        }
        return bitmap;
    }
}
