package app.state3;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Holds up to three objects for a callback built elsewhere: primary (the owner), secondary (what
 * the callback works on, such as the activity or a map of entries) and third. The tag says what
 * the holder is for; tag 18 holds a directory (primary) and a serialized state (secondary) and
 * writes that state into a text file on demand.
 */
public final class ObjectHolder implements uris.UriSource {
    public final int tag;
    public Object primary;
    public Object secondary;
    public Object third;

    public ObjectHolder(Object primary) {
        this.tag = 0;
        this.primary = primary;
    }

    public ObjectHolder(Object primary, int tag, Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Writes the held state text into a new file in the held directory and returns its Uri, or
     * null when the file cannot be written.
     */
    @Override
    public Uri createHandle(Context context) {
        File directory = (File) this.primary;
        if (!directory.exists() && !directory.mkdirs()) {
            return null;
        }
        File file = new File(directory, "state-" + System.currentTimeMillis() + ".txt");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(String.valueOf(this.secondary));
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(file);
    }
}
