/*
 * Navigation action from the login landing screen to the web view screen, carrying a single fixed
 * url argument. The url goes into the arguments map in the constructor, getArguments copies it
 * into a Bundle for the NavController, and equals and hashCode compare actions by that url.
 */
package app.login2;

import android.os.Bundle;

import com.GoodtoGo.finder.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class LoginLandingToWebViewAction implements NavDirections {
    public final HashMap arguments;

    /**
     * Each instance gets its own map and always starts with the same url stored under "url".
     */
    public LoginLandingToWebViewAction() {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("url", "https://app.example/app_links/route/dbef1beb-e22f-4f4f-bccf-b1546edf12f8");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        // The key check means a map without "url" yields an empty Bundle instead of a null entry.
        if (hashMap.containsKey("url")) {
            bundle.putString("url", (String) hashMap.get("url"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_loginLandingFragment_to_RTWebViewFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LoginLandingToWebViewAction.class != obj.getClass()) {
            return false;
        }
        LoginLandingToWebViewAction loginLandingToWebViewAction = (LoginLandingToWebViewAction) obj;
        // Two actions are equal only if both have or both lack a url key and their url values
        // match, with two nulls counting as a match.
        if (this.arguments.containsKey("url") != loginLandingToWebViewAction.arguments.containsKey("url")) {
            return false;
        }
        if (getUrl() != null) {
            if (!getUrl().equals(loginLandingToWebViewAction.getUrl())) {
                return false;
            }
        } else if (loginLandingToWebViewAction.getUrl() != null) {
            return false;
        }
        return true;
    }

    public final String getUrl() {
        return (String) this.arguments.get("url");
    }

    @Override
    public final int hashCode() {
        // With a null url the hash is (0 + 31) * 31 plus the constant, that is 961 plus the
        // constant.
        return (((getUrl() != null ? getUrl().hashCode() : 0) + 31) * 31) + 2131361863;
    }

    @Override
    public final String toString() {
        return "ActionLoginLandingFragmentToRTWebViewFragment(actionId=2131361863){url=" + getUrl() + "}";
    }
}
