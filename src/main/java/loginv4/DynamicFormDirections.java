/*
 * Carries one boolean, forceLoyalty, for a navigation action with a fixed action id. The
 * constructor stores the flag in the map, and getArguments copies it into the Bundle the navigator
 * receives.
 */
package loginv4;

import android.os.Bundle;

import com.GoodtoGo.finder.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Directions from the v4 OTP screen to the dynamic sign-up form. forceLoyalty tells the form
 * whether the loyalty login must follow it.
 */
public final class DynamicFormDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    public DynamicFormDirections(boolean forceLoyalty) {
        this.arguments.put("forceLoyalty", Boolean.valueOf(forceLoyalty));
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The constructor always puts the key, so this check always passes and the Bundle always
        // holds forceLoyalty.
        if (this.arguments.containsKey("forceLoyalty")) {
            bundle.putBoolean("forceLoyalty", getForceLoyalty());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_otpVerificationV4Fragment_to_dynamicFormFragment;
    }

    public final boolean getForceLoyalty() {
        // The unboxing cannot meet null, because the constructor stores a boxed value for every
        // instance.
        return ((Boolean) this.arguments.get("forceLoyalty")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DynamicFormDirections.class != obj.getClass()) {
            return false;
        }
        return getForceLoyalty() == ((DynamicFormDirections) obj).getForceLoyalty();
    }

    @Override
    public final int hashCode() {
        // For example, true gives (1 + 31) * 31 = 992 plus the action id, and false gives 961 plus
        // it.
        return (((getForceLoyalty() ? 1 : 0) + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionOtpVerificationV4FragmentToDynamicFormFragment(actionId=" + getActionId() + "){forceLoyalty=" + getForceLoyalty() + "}";
    }
}
