/*
 * Navigation action from OTP verification to the recovery email screen, carrying a forceLoyalty
 * flag that starts as false. getArguments packs the flag into a Bundle, which
 * RecoveryEmailArgs.fromBundle reads back on the other side.
 */
package app.login2;

import android.os.Bundle;

import com.GoodtoGo.finder.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class OtpToRecoveryEmailAction implements NavDirections {
    public final HashMap arguments;

    public OtpToRecoveryEmailAction() {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // The default of false is set here so getArguments and getForceLoyalty find the key from
        // the start.
        hashMap.put("forceLoyalty", Boolean.FALSE);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        // The Boolean is unboxed to a primitive and stored with putBoolean, which is what
        // RecoveryEmailArgs reads back.
        if (hashMap.containsKey("forceLoyalty")) {
            bundle.putBoolean("forceLoyalty", ((Boolean) hashMap.get("forceLoyalty")).booleanValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_otpVerificationFragment_to_recoveryEmailFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OtpToRecoveryEmailAction.class != obj.getClass()) {
            return false;
        }
        OtpToRecoveryEmailAction otpToRecoveryEmailAction = (OtpToRecoveryEmailAction) obj;
        // Equal when both have the same key presence and the same flag value.
        return this.arguments.containsKey("forceLoyalty") == otpToRecoveryEmailAction.arguments.containsKey("forceLoyalty") && getForceLoyalty() == otpToRecoveryEmailAction.getForceLoyalty();
    }

    public final boolean getForceLoyalty() {
        return ((Boolean) this.arguments.get("forceLoyalty")).booleanValue();
    }

    @Override
    public final int hashCode() {
        // For false the hash is (0 + 31) * 31 = 961 plus the constant; for true it is 992 plus the
        // constant.
        return (((getForceLoyalty() ? 1 : 0) + 31) * 31) + 2131361873;
    }

    @Override
    public final String toString() {
        return "ActionOtpVerificationFragmentToRecoveryEmailFragment(actionId=2131361873){forceLoyalty=" + getForceLoyalty() + "}";
    }
}
