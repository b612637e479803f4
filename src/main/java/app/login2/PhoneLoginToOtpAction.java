/*
 * Navigation action from phone login to OTP verification, carrying the phone number the user
 * entered. The constructor requires a number, getArguments copies it into a Bundle for the
 * NavController, and equals and hashCode compare actions by that number.
 */
package app.login2;

import android.os.Bundle;

import com.GoodtoGo.finder.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class PhoneLoginToOtpAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public PhoneLoginToOtpAction(String str) {
        // A null number is rejected here, so every instance starts with a non-null "phoneNumber"
        // entry.
        if (str == null) {
            throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("phoneNumber", str);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        // The key check keeps a Bundle from getting an entry when the map lacks the number.
        if (hashMap.containsKey("phoneNumber")) {
            bundle.putString("phoneNumber", (String) hashMap.get("phoneNumber"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_phoneLoginFragment_to_otpVerificationFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PhoneLoginToOtpAction.class != obj.getClass()) {
            return false;
        }
        PhoneLoginToOtpAction phoneLoginToOtpAction = (PhoneLoginToOtpAction) obj;
        // Key presence must match first; after that the numbers are compared with equals, with two
        // nulls also counting as a match.
        if (this.arguments.containsKey("phoneNumber") != phoneLoginToOtpAction.arguments.containsKey("phoneNumber")) {
            return false;
        }
        if (getPhoneNumber() != null) {
            if (!getPhoneNumber().equals(phoneLoginToOtpAction.getPhoneNumber())) {
                return false;
            }
        } else if (phoneLoginToOtpAction.getPhoneNumber() != null) {
            return false;
        }
        return true;
    }

    public final String getPhoneNumber() {
        return (String) this.arguments.get("phoneNumber");
    }

    @Override
    public final int hashCode() {
        // For "123" the hash is ("123".hashCode() + 31) * 31 plus the constant.
        return (((getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0) + 31) * 31) + 2131361876;
    }

    @Override
    public final String toString() {
        return "ActionPhoneLoginFragmentToOtpVerificationFragment(actionId=2131361876){phoneNumber=" + getPhoneNumber() + "}";
    }
}
