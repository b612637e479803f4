package com.torlarel.app.fragment;

import android.view.View;
import android.webkit.WebView;

/**
 * Buttons of the web view screen's bottom bar. Action 0 closes the screen, 1 goes back in the page
 * history and any other value goes forward.
 */
public final class WebNavClickListener implements View.OnClickListener {
    public final RTWebViewFragment fragment;
    public final int action;

    public WebNavClickListener(RTWebViewFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        WebView webView = (WebView) fragment.getBinding().webView;
        switch (action) {
            case 0:
                if (fragment.getActivity() != null) {
                    fragment.getActivity().onBackPressed();
                }
                return;
            case 1:
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                return;
            default:
                if (webView.canGoForward()) {
                    webView.goForward();
                }
        }
    }
}
