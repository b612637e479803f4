/*
 * Collects column values as strings, encrypting each with CryptoUtil mode 2 when the encryption
 * feature is enabled and the caller has not marked the value as plain, then copies the non-null
 * entries into a ContentValues. The encryption state is read once, when the builder is created, so
 * every put on one builder follows that single reading.
 */
package app.database;

import android.content.ContentValues;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.storage.CryptoUtil;
import core.FeatureAvailability;
import core.FeatureStatus;

public final class ContentValuesBuilder {
    /**
     * Keyed by column name; a null value is kept here but skipped by toContentValues.
     */
    public final HashMap values = new HashMap();
    public final boolean encrypted;

    {
        FeatureAvailability.getInstance().getClass();
        // Runs before any constructor body, so the flag is fixed for this builder's whole life.
        this.encrypted = FeatureAvailability.getEncryptionState() == FeatureStatus.ENABLED;
    }

    public final void putInteger(String str, Integer num, boolean z) {
        String str2;
        HashMap hashMap = this.values;
        // Passing z as true keeps the value plain even with encryption on; for example,
        // putInteger("n", 5, false) with encryption on stores encrypt(2, "5"), while passing true
        // stores "5".
        if (z || !this.encrypted) {
            str2 = null;
            if (num != null) {
                str2 = String.valueOf(num.intValue());
            }
        } else {
            str2 = num == null ? null : CryptoUtil.encrypt(2, String.valueOf(num));
        }
        hashMap.put(str, str2);
    }

    public final void putLong(String str, Long l, boolean z) {
        String str2;
        HashMap hashMap = this.values;
        if (z || !this.encrypted) {
            str2 = null;
            if (l != null) {
                str2 = String.valueOf(l.longValue());
            }
        } else {
            str2 = l == null ? null : CryptoUtil.encrypt(2, String.valueOf(l));
        }
        hashMap.put(str, str2);
    }

    public final void putString(String str, String str2, boolean z) {
        // Unlike the numeric puts, a null string is not short-circuited here; it goes to encrypt
        // as is.
        if (!z && this.encrypted) {
            str2 = CryptoUtil.encrypt(2, str2);
        }
        this.values.put(str, str2);
    }

    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        HashMap hashMap = this.values;
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            // Skipping nulls leaves the column out of the ContentValues, so it is not written as
            // SQL NULL.
            if (entry.getValue() != null) {
                contentValues.put((String) entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return contentValues;
    }
}
