/*
 * Holds one value for use as a query argument, together with a flag that keeps it plain.
 * toStringArray turns a list of these into strings, encrypting a value only when its own snapshot
 * of the encryption feature was enabled and it is not marked plain.
 */
package app.database;

import java.util.List;

import app.storage.CryptoUtil;
import core.FeatureAvailability;
import core.FeatureStatus;

public final class EncryptedValue {
    public final boolean encryptionEnabled;
    public final boolean plain;
    public final String value;

    public EncryptedValue(String str, boolean z) {
        this.value = str;
        this.plain = z;
        FeatureAvailability.getInstance().getClass();
        // Read at construction, so each value keeps the state it saw when created.
        this.encryptionEnabled = FeatureAvailability.getEncryptionState() == FeatureStatus.ENABLED;
    }

    /**
     * A null list gives an empty array. A null element leaves a null slot, so positions still
     * match the list; for example, [plain "a", non-plain "b"] with encryption on gives ["a",
     * encrypt(2, "b")].
     */
    public static String[] toStringArray(List list) {
        String str;
        if (list != null) {
            String[] strArr = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    EncryptedValue encryptedValue = (EncryptedValue) list.get(i);
                    if (encryptedValue.plain || !encryptedValue.encryptionEnabled) {
                        str = encryptedValue.value;
                    } else {
                        str = CryptoUtil.encrypt(2, encryptedValue.value);
                    }
                    strArr[i] = str;
                }
            }
            return strArr;
        }
        return new String[0];
    }
}
