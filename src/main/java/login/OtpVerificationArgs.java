/*
 * Reads and writes the OTP screen's single phoneNumber argument between a navigation Bundle and a
 * map-backed args object. fromBundle checks the Bundle and fills the map, getPhoneNumber reads the
 * value back, and toBundle writes the key only when it is present, so a parsed object turns back
 * into an equivalent Bundle. equals and hashCode both work from the same map value.
 */
package login;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the OTP verification screen (v3 login). phoneNumber is required: it is
 * the number the code was sent to, as PhoneLoginToOtpAction puts it.
 */
public final class OtpVerificationArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; fromBundle is the only shown code that fills it, and
     * getPhoneNumber casts its value back to String.
     */
    public final HashMap arguments = new HashMap();

    public static OtpVerificationArgs fromBundle(Bundle bundle) {
        OtpVerificationArgs otpVerificationArgs = new OtpVerificationArgs();
        bundle.setClassLoader(OtpVerificationArgs.class.getClassLoader());
        // phoneNumber has no default, so a missing or null value throws.
        if (!bundle.containsKey("phoneNumber")) {
            throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
        }
        String phoneNumber = bundle.getString("phoneNumber");
        if (phoneNumber == null) {
            throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
        }
        otpVerificationArgs.arguments.put("phoneNumber", phoneNumber);
        return otpVerificationArgs;
    }

    public final String getPhoneNumber() {
        return (String) this.arguments.get("phoneNumber");
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("phoneNumber")) {
            bundle.putString("phoneNumber", (String) this.arguments.get("phoneNumber"));
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OtpVerificationArgs.class != obj.getClass()) {
            return false;
        }
        OtpVerificationArgs other = (OtpVerificationArgs) obj;
        // Presence is compared first, so an object holding the key with a null value differs from
        // one without the key, even though both report a null number.
        if (this.arguments.containsKey("phoneNumber") != other.arguments.containsKey("phoneNumber")) {
            return false;
        }
        return getPhoneNumber() != null ? getPhoneNumber().equals(other.getPhoneNumber()) : other.getPhoneNumber() == null;
    }

    @Override
    public final int hashCode() {
        // A null number hashes to 31; otherwise it is the string's hash plus 31, so equal objects
        // hash equally.
        return (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0) + 31;
    }

    @Override
    public final String toString() {
        return "OtpVerificationFragmentArgs{phoneNumber=" + getPhoneNumber() + "}";
    }
}
