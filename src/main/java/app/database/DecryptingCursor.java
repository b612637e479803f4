/*
 * Wraps another Cursor so that every string read is passed through CryptoUtil.decrypt with mode 2,
 * and the numeric getters read through that decrypted string. Cursor movement, metadata, observers
 * and extras go straight to the wrapped cursor. This fits values that were written as text,
 * possibly encrypted, rather than as native numbers. A numeric getter returns zero when the
 * decrypted text is null or does not parse.
 */
package app.database;

import android.content.ContentResolver;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;

import app.storage.CryptoUtil;

public final class DecryptingCursor implements Cursor {
    /**
     * Owned by this wrapper; close and deactivate act on it directly.
     */
    public final Cursor cursor;

    public DecryptingCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    public final void close() {
        this.cursor.close();
    }

    /**
     * Goes straight to the wrapped cursor, so the buffer gets the stored text, not the result of
     * getString.
     */
    public final void copyStringToBuffer(int i, CharArrayBuffer charArrayBuffer) {
        this.cursor.copyStringToBuffer(i, charArrayBuffer);
    }

    public final void deactivate() {
        this.cursor.deactivate();
    }

    /**
     * Blobs are returned as stored, with no decryption step.
     */
    public final byte[] getBlob(int i) {
        return this.cursor.getBlob(i);
    }

    public final int getColumnCount() {
        return this.cursor.getColumnCount();
    }

    public final int getColumnIndex(String str) {
        return this.cursor.getColumnIndex(str);
    }

    public final int getColumnIndexOrThrow(String str) {
        return this.cursor.getColumnIndexOrThrow(str);
    }

    public final String getColumnName(int i) {
        return this.cursor.getColumnName(i);
    }

    public final String[] getColumnNames() {
        return this.cursor.getColumnNames();
    }

    public final int getCount() {
        return this.cursor.getCount();
    }

    /**
     * The result comes from the decrypted string; for example, "3.5" gives 3.5, while null or
     * "abc" gives 0.0, so isNull is the way to tell a stored zero from a missing value.
     */
    public final double getDouble(int i) {
        String string = getString(i);
        double d = 0.0d;
        if (string == null) {
            return 0.0d;
        }
        try {
            // If parsing throws, d keeps its initial 0.0.
            d = Double.parseDouble(string);
        } catch (NumberFormatException unused) {
        }
        return d;
    }

    public final Bundle getExtras() {
        return this.cursor.getExtras();
    }

    /**
     * Same rule as getDouble: null or unparsable text gives 0.0f.
     */
    public final float getFloat(int i) {
        String string = getString(i);
        if (string == null) {
            return 0.0f;
        }
        try {
            return Float.parseFloat(string);
        } catch (NumberFormatException unused) {
            return 0.0f;
        }
    }

    /**
     * Parsing is strict: "12" gives 12, but "12.0" or "3000000000" (beyond int range) throws
     * NumberFormatException and yields 0.
     */
    public final int getInt(int i) {
        String string = getString(i);
        if (string == null) {
            return 0;
        }
        try {
            return Integer.parseInt(string);
        } catch (NumberFormatException unused) {
            return 0;
        }
    }

    /**
     * "9000000000" parses here even though getInt would return 0 for it; text with a decimal point
     * still yields 0.
     */
    public final long getLong(int i) {
        String string = getString(i);
        if (string == null) {
            return 0;
        }
        try {
            return Long.parseLong(string);
        } catch (NumberFormatException unused) {
            return 0;
        }
    }

    public final Uri getNotificationUri() {
        return this.cursor.getNotificationUri();
    }

    public final int getPosition() {
        return this.cursor.getPosition();
    }

    /**
     * The range is narrower than for int: "40000" overflows a short, so it returns 0.
     */
    public final short getShort(int i) {
        String string = getString(i);
        if (string == null) {
            return 0;
        }
        try {
            return Short.parseShort(string);
        } catch (NumberFormatException unused) {
            return 0;
        }
    }

    public final String getString(int i) {
        // Each numeric getter routes through this method, so any change to decryption affects them
        // too.
        return CryptoUtil.decrypt(2, this.cursor.getString(i));
    }

    /**
     * Reports the type of the stored value as the wrapped cursor sees it, not the type of the
     * decrypted text.
     */
    public final int getType(int i) {
        return this.cursor.getType(i);
    }

    public final boolean getWantsAllOnMoveCalls() {
        return this.cursor.getWantsAllOnMoveCalls();
    }

    public final boolean isAfterLast() {
        return this.cursor.isAfterLast();
    }

    public final boolean isBeforeFirst() {
        return this.cursor.isBeforeFirst();
    }

    public final boolean isClosed() {
        return this.cursor.isClosed();
    }

    public final boolean isFirst() {
        return this.cursor.isFirst();
    }

    public final boolean isLast() {
        return this.cursor.isLast();
    }

    public final boolean isNull(int i) {
        // Checks the stored value before decryption; a non-null value can still give 0 from the
        // numeric getters.
        return this.cursor.isNull(i);
    }

    public final boolean move(int i) {
        return this.cursor.move(i);
    }

    public final boolean moveToFirst() {
        return this.cursor.moveToFirst();
    }

    public final boolean moveToLast() {
        return this.cursor.moveToLast();
    }

    public final boolean moveToNext() {
        return this.cursor.moveToNext();
    }

    public final boolean moveToPosition(int i) {
        return this.cursor.moveToPosition(i);
    }

    public final boolean moveToPrevious() {
        return this.cursor.moveToPrevious();
    }

    public final void registerContentObserver(ContentObserver contentObserver) {
        this.cursor.registerContentObserver(contentObserver);
    }

    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        this.cursor.registerDataSetObserver(dataSetObserver);
    }

    public final boolean requery() {
        return this.cursor.requery();
    }

    public final Bundle respond(Bundle bundle) {
        return this.cursor.respond(bundle);
    }

    public final void setExtras(Bundle bundle) {
        this.cursor.setExtras(bundle);
    }

    public final void setNotificationUri(ContentResolver contentResolver, Uri uri) {
        this.cursor.setNotificationUri(contentResolver, uri);
    }

    public final void unregisterContentObserver(ContentObserver contentObserver) {
        this.cursor.unregisterContentObserver(contentObserver);
    }

    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        this.cursor.unregisterDataSetObserver(dataSetObserver);
    }
}
