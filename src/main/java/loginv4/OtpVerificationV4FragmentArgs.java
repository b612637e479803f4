/*
 * Parses and rebuilds the v4 OTP screen's two required string arguments, phoneNumber and
 * queryString. fromBundle checks both through requireString and stores them in the map. The
 * getters cast the map values back, toBundle writes each present key, and equals and hashCode work
 * from the same map.
 */
package loginv4;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the v4 OTP verification screen: the phone number the code was sent to
 * and the query string that is appended to the validateCode URL. Both are required.
 */
public final class OtpVerificationV4FragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static OtpVerificationV4FragmentArgs fromBundle(Bundle bundle) {
        OtpVerificationV4FragmentArgs args = new OtpVerificationV4FragmentArgs();
        bundle.setClassLoader(OtpVerificationV4FragmentArgs.class.getClassLoader());
        // phoneNumber is checked before queryString, so a Bundle missing both throws for
        // phoneNumber, and no object is returned unless both checks pass.
        args.arguments.put("phoneNumber", requireString(bundle, "phoneNumber"));
        args.arguments.put("queryString", requireString(bundle, "queryString"));
        return args;
    }

    // A required string argument: a missing key or a null value throws.
    private static String requireString(Bundle bundle, String key) {
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
        }
        String value = bundle.getString(key);
        if (value == null) {
            throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
        }
        return value;
    }

    public final String getPhoneNumber() {
        return (String) this.arguments.get("phoneNumber");
    }

    public final String getQueryString() {
        return (String) this.arguments.get("queryString");
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Only keys present in the map are written, so an object built by fromBundle always yields
        // both strings.
        if (this.arguments.containsKey("phoneNumber")) {
            bundle.putString("phoneNumber", getPhoneNumber());
        }
        if (this.arguments.containsKey("queryString")) {
            bundle.putString("queryString", getQueryString());
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OtpVerificationV4FragmentArgs.class != obj.getClass()) {
            return false;
        }
        OtpVerificationV4FragmentArgs other = (OtpVerificationV4FragmentArgs) obj;
        // Map equality compares both keys and values, so key presence and each string must match.
        return this.arguments.equals(other.arguments);
    }

    @Override
    public final int hashCode() {
        // A null string counts as 0, so two nulls give 31 * 31 = 961; otherwise the phone hash
        // plus 31 is multiplied by 31 and the query hash is added.
        int result = 31 + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
        return result * 31 + (getQueryString() != null ? getQueryString().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OtpVerificationV4FragmentArgs{phoneNumber=" + getPhoneNumber() + ", queryString=" + getQueryString() + "}";
    }
}
