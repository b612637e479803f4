package app.memory;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;

import app.presenter.Presenter;

/**
 * Holds when the app's storage has room for the given text, written as UTF-8; source is the
 * context whose files folder is checked (without one, the data partition is).
 */
public class FileSizePredicate extends Presenter {
    public final String text;

    public FileSizePredicate(String text) {
        super(2);
        this.text = text;
    }

    @Override
    public boolean isCompleted() {
        if (text == null) {
            return true;
        }
        long needed = text.getBytes(StandardCharsets.UTF_8).length;
        File folder = this.source instanceof Context ? ((Context) this.source).getFilesDir() : Environment.getDataDirectory();
        return folder == null || folder.getUsableSpace() > needed;
    }
}
