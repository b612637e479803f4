package app.ui.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import announcements.AnnouncementManager;
import io.Stoppable;
import pm.Announcement;

/**
 * One handler class for two jobs, chosen by the constructor. With an AnnouncementManager it hears
 * the end of an announcements fetch and hands the result to the manager. With a file it is a
 * bitmap compression guarded by a memory check (TaskDispatcher.runSafely): release() compresses
 * the image file in place (JPEG, quality 90, at most 1280 px on its longer side) and stop(),
 * called when memory is low, leaves the file as it is.
 */
public final class AppTaskHandler implements Stoppable {
    static final int MAX_SIDE = 1280;

    public final AnnouncementManager manager;
    public final File file;

    public AppTaskHandler(AnnouncementManager manager) {
        this.manager = manager;
        this.file = null;
    }

    public AppTaskHandler(File file) {
        this.manager = null;
        this.file = file;
    }

    /** The fetch succeeded with announcements. */
    public void onAnnouncementsFetched(ArrayList<Announcement> announcements) {
        if (manager != null) {
            AnnouncementManager.onFetchSucceeded(manager, announcements);
        }
    }

    /** The fetch failed with error. */
    public void onAnnouncementsFailed(Throwable error) {
        if (manager != null) {
            manager.onFetchFailed(error);
        }
    }

    @Override
    public void stop() {
        if (file != null) {
            com.bumptech.glide.f_2.k("IBG-Core", "Memory is low, " + file.getName() + " is kept uncompressed");
        }
    }

    @Override
    public void release() throws IOException {
        if (file == null || !file.exists()) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            return;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > MAX_SIDE) {
            float scale = MAX_SIDE / (float) longer;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            bitmap.recycle();
        }
    }
}
