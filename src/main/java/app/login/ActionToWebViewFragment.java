/*
 * Describes one navigation step from the login sign-up screen to a web view and carries a single
 * fixed url argument in a map. Navigation reads the action id and the Bundle built from that map.
 * equals and hashCode depend only on the url and the fixed action id, so two instances built by
 * the constructor compare equal.
 */
package app.login;

import android.os.Bundle;

import com.GoodtoGo.finder.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ActionToWebViewFragment implements NavDirections {
    /**
     * Public and mutable, so callers can change or remove the url after construction.
     */
    public final HashMap args = new HashMap();

    public ActionToWebViewFragment() {
        // Every instance starts with the same url, so getUrl returns null only if the map is
        // changed through args.
        this.args.put("url", "https://links.example/app_links/route/dbef1beb-e22f-4f4f-bccf-b1546edf12f8");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.args;
        // A removed url key leaves the Bundle empty rather than holding a null string.
        if (hashMap.containsKey("url")) {
            bundle.putString("url", (String) hashMap.get("url"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_loginSignUpMainFragment_to_webViewFragment;
    }

    public final String getUrl() {
        return (String) this.args.get("url");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionToWebViewFragment actionToWebViewFragment = (ActionToWebViewFragment) obj;
        if (this.args.containsKey("url") != actionToWebViewFragment.args.containsKey("url")) {
            return false;
        }
        if (getUrl() != null ? !getUrl().equals(actionToWebViewFragment.getUrl()) : actionToWebViewFragment.getUrl() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With a null url this gives (0 + 31) * 31 + action id, that is 961 plus the id.
        return ((getUrl() != null ? getUrl().hashCode() : 0) + 31) * 31 + R.id.action_loginSignUpMainFragment_to_webViewFragment;
    }

    @Override
    public final String toString() {
        return "ActionLoginSignUpMainFragmentToWebViewFragment(actionId=2131361866){url=" + getUrl() + "}";
    }
}
