/*
 * Drives navigation for RTWebViewFragment on a click, by the mode given at construction: 0 presses
 * back on the hosting activity, 1 moves the web view forward, and any other value moves it back.
 */
package com.torlarel.app.fragment;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class WebNavigationListener implements View.OnClickListener {
    public final RTWebViewFragment fragment;
    public final int mode;

    public WebNavigationListener(RTWebViewFragment optfragment, int optmode) {
        this.mode = optmode;
        this.fragment = optfragment;
    }

    @Override
    public final void onClick(View view) {
        RTWebViewFragment webFragment;
        switch(this.mode) {
            case 0:
                webFragment = this.fragment;
                ComponentActivity activity = webFragment.getActivity();
                // getActivity() is null once the fragment is detached, in which case the click
                // does nothing.
                if(activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 1:
                webFragment = this.fragment;
                // The check makes a tap with no forward history do nothing.
                if(webFragment.getBinding().webView.canGoForward()) {
                    webFragment.getBinding().webView.goForward();
                    return;
                }
                return;
            default:
                webFragment = this.fragment;
                // Goes back only within the web view's history; at its first page the tap is
                // ignored rather than leaving the screen, which is what mode 0 does.
                if(webFragment.getBinding().webView.canGoBack()) {
                    webFragment.getBinding().webView.goBack();
                    return;
                }
                return;
        }
    }

}
