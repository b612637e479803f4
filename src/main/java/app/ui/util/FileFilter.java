package app.ui.util;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * File name checks of the SDK's attachments: extensions, video files, and the files that were
 * stored encrypted (their base name ends in "_e").
 */
public final class FileFilter {

    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList("mp4", "3gp", "mkv", "webm", "mov", "avi", "m4v");

    private FileFilter() {
    }

    /** Where the extension of name starts (its dot), or -1 when name has none. */
    public static int extensionIndex(String name) {
        int dot = name.lastIndexOf('.');
        int separator = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        return dot > separator ? dot : -1;
    }

    /** The extension of path without its dot, in lower case; "" when it has none. */
    public static String getExtension(String path) {
        int index = extensionIndex(path);
        return index == -1 ? "" : path.substring(index + 1).toLowerCase(Locale.ENGLISH);
    }

    public static boolean isVideoExtension(String extension) {
        return extension != null && VIDEO_EXTENSIONS.contains(extension.toLowerCase(Locale.ENGLISH));
    }

    /** True for a file that was stored encrypted: its name without extension ends in "_e". */
    public static boolean accept(String path) {
        int index = extensionIndex(path);
        String base = index == -1 ? path : path.substring(0, index);
        return base.endsWith("_e");
    }
}
