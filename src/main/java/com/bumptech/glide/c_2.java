package com.bumptech.glide;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;

import model.Attachment;

/**
 * File helpers of report attachments.
 */
public final class c_2 {

    private c_2() {
    }

    /**
     * True when the file behind the uri exists and is at most maxSizeMb megabytes (1 MB = 1024 *
     * 1024 bytes). A file whose size cannot be read does not pass.
     */
    public static boolean H(Uri uri, double maxSizeMb) {
        long size = sizeOf(uri);
        if (size < 0) {
            f_2.W("IBG-Core", "Couldn't read the size of file " + uri);
            return false;
        }
        if (size > maxSizeMb * 1024 * 1024) {
            f_2.W("IBG-Core", "File " + uri + " exceeds the maximum size of " + maxSizeMb + " MB");
            return false;
        }
        return true;
    }

    /**
     * An attachment of report reportId has been uploaded: its local copy is deleted and its path
     * cleared.
     */
    public static void b(Attachment attachment, String reportId) {
        if (attachment.localPath == null) {
            return;
        }
        File file = new File(attachment.localPath);
        if (file.exists() && !file.delete()) {
            f_2.W("IBG-BR", "Couldn't delete uploaded attachment " + attachment.name + " of report " + reportId);
            return;
        }
        attachment.localPath = null;
    }

    /**
     * An upload of these attachments failed and will be tried again: those whose local file is
     * gone are dropped from the list (and logged), so the next try sends what still exists.
     */
    public static void p(java.util.List attachments) {
        if (attachments == null) {
            return;
        }
        for (Object item : new java.util.ArrayList<Object>(attachments)) {
            Attachment attachment = (Attachment) item;
            if (attachment.localPath == null || !new File(attachment.localPath).exists()) {
                f_2.W("IBG-BR", "Attachment " + attachment.name + " is gone and won't be uploaded again");
                attachments.remove(item);
            }
        }
    }

    private static long sizeOf(Uri uri) {
        if (uri == null) {
            return -1;
        }
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return file.exists() ? file.length() : -1;
        }
        Context context = core.Instabug.getContext();
        if (context == null) {
            return -1;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (RuntimeException e) {
            f_2.W("IBG-Core", "Couldn't query file size: " + e.getMessage());
        }
        return -1;
    }
}
