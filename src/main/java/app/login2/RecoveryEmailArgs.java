/*
 * Arguments received by the recovery email screen, rebuilt from the Bundle that
 * OtpToRecoveryEmailAction produces. fromBundle is the only way shown to fill the map, and it
 * fails fast when the forceLoyalty flag is absent.
 */
package app.login2;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class RecoveryEmailArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static RecoveryEmailArgs fromBundle(Bundle bundle) {
        RecoveryEmailArgs recoveryEmailArgs = new RecoveryEmailArgs();
        // The class loader is set before any read, as the Bundle uses it when unparcelling its
        // contents.
        bundle.setClassLoader(RecoveryEmailArgs.class.getClassLoader());
        // There is no default for this flag, so a Bundle without it is rejected with
        // IllegalArgumentException.
        if (!bundle.containsKey("forceLoyalty")) {
            throw new IllegalArgumentException("Required argument \"forceLoyalty\" is missing and does not have an android:defaultValue");
        }
        boolean forceLoyalty = bundle.getBoolean("forceLoyalty");
        recoveryEmailArgs.arguments.put("forceLoyalty", Boolean.valueOf(forceLoyalty));
        return recoveryEmailArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RecoveryEmailArgs.class != obj.getClass()) {
            return false;
        }
        RecoveryEmailArgs recoveryEmailArgs = (RecoveryEmailArgs) obj;
        return this.arguments.containsKey("forceLoyalty") == recoveryEmailArgs.arguments.containsKey("forceLoyalty") && getForceLoyalty() == recoveryEmailArgs.getForceLoyalty();
    }

    public final boolean getForceLoyalty() {
        return ((Boolean) this.arguments.get("forceLoyalty")).booleanValue();
    }

    @Override
    public final int hashCode() {
        // The hash is 31 for false and 32 for true.
        return (getForceLoyalty() ? 1 : 0) + 31;
    }

    @Override
    public final String toString() {
        return "RecoveryEmailFragmentArgs{forceLoyalty=" + getForceLoyalty() + "}";
    }
}
