package com.torlarel.app.fragment;

import android.app.AlertDialog;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.core.AppUtils;

public final class RTWebChromeClient extends WebChromeClient {
    public final RTWebViewFragment fragment;

    public RTWebChromeClient(RTWebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    /**
     * Each location request is answered exactly once. It is denied at once when isAdded() is false;
     * otherwise Allow, Block or cancelling the dialog answers it. The false third argument means
     * the choice is not retained.
     */
    @Override // android.webkit.WebChromeClient
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        AppUtils.requireNonNullParameter(origin, "origin");
        AppUtils.requireNonNullParameter(callback, "callback");
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        RTWebViewFragment webViewFragment = this.fragment;
        if (!webViewFragment.isAdded()) {
            callback.invoke(origin, false, false);
            return;
        }
        new AlertDialog.Builder(webViewFragment.getContext())
                .setMessage(origin + " wants to use your device's location.")
                .setPositiveButton("Allow", (dialog, which) -> callback.invoke(origin, true, false))
                .setNegativeButton("Block", (dialog, which) -> callback.invoke(origin, false, false))
                .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                .show();
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int progress) {
        AppUtils.requireNonNullParameter(webView, "view");
        super.onProgressChanged(webView, progress);
        RTWebViewFragment webViewFragment = this.fragment;
        // Only when isAdded() is true: progress 100 hides the bar (8 is View.GONE), and anything lower
        // shows it (0 is View.VISIBLE).
        if (webViewFragment.isAdded()) {
            ((ProgressBar) webViewFragment.getBinding().progressBar).setProgress(progress);
            ((ProgressBar) webViewFragment.getBinding().progressBar).setVisibility(progress == 100 ? 8 : 0);
        }
    }
}
