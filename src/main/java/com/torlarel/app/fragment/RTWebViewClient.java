package com.torlarel.app.fragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import app.carwash.ReceiptCallbackDispatcher;
import app.core.AppUtils;
import app.dialogs.DialogHelper;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.text.StringsKt;

import com.GoodtoGo.finder.R;
import com.torlarel.app.activity.DialogActionCallback;
import com.torlarel.app.activity.HiltActivityBase;

import java.util.Locale;

/**
 * WebViewClient that handles the in-app URL schemes of RTWebViewFragment.
 */

public final class RTWebViewClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request gives the string "null", which matches none of the markers, so the method
        // does not throw on it.
        String url = String.valueOf(request != null ? request.getUrl() : null);

        Object[] objArr = new Object[0];
        timber.log.Timber.d("shouldOverrideUrlLoading", objArr);
        String str = url;
        Locale locale = Locale.getDefault();
        // Only the advancedwebview, registered and close checks use a lowercased copy. The other
        // markers are matched case-sensitively against url as it is.
        String lowerCase = str.toLowerCase(locale);

        RTWebViewFragment rTWebViewFragment = this.fragment;

        // contains matches anywhere in the URL, not only at the start, so a query parameter
        // holding this text also matches.
        if (StringsKt.contains(lowerCase, "advancedwebview://", false)) {
            int defaultValue = RTWebViewFragment.DEFAULT_VALUE;
            // The coroutine runs in the fragment's lifecycle scope and is cancelled when that
            // lifecycle is destroyed. The method then returns true.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(rTWebViewFragment),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> com.torlarel.app.fragment.WebLoadCoroutineKt.webLoadCoroutine(rTWebViewFragment, url, continuation));
        } else if (StringsKt.contains(url, "#openinexternal", false) ||
                StringsKt.contains(url, "tel:", false) ||
                StringsKt.contains(url, "mailto:", false)) {
            // tel: and mailto: are matched anywhere in url. If no app can handle the intent, the
            // exception is logged and true is still returned, so the page stays as it was.
            Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url));
            try {
                rTWebViewFragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                timber.log.Timber.w(e, "No app handles the external URL");
            }

        } else {
            Locale locale2 = Locale.getDefault();
            String lowerCase2 = url.toLowerCase(locale2);
            if (StringsKt.contains(lowerCase2, "inapp://registered", false)) {
                int defaultValue = RTWebViewFragment.DEFAULT_VALUE;
                // The loading dialog is handed to the coroutine; this method does not dismiss it.
                Dialog dialog = DialogHelper.showLoadingDialog(rTWebViewFragment.getActivity());
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(rTWebViewFragment),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> com.torlarel.app.fragment.AuthenticationCoroutineKt.authenticationCoroutine(rTWebViewFragment, dialog, continuation));
            } else {
                Locale locale3 = Locale.getDefault();
                String lowerCase3 = url.toLowerCase(locale3);
                // This branch takes every URL that is not a close or verified marker. The verified
                // marker is checked both percent-encoded and with plain spaces.
                if (!StringsKt.contains(lowerCase3, "inapp://close", false) &&
                        !StringsKt.contains(url, "vwk://You%20Are%20Verified", false) &&
                        !StringsKt.contains(url, "vwk://You Are Verified", false)) {
                    // Without rtApi the WebView loads the URL normally.
                    if (rTWebViewFragment.rtApi == null) {
                        return false;
                    }
                    String lastPathSegment = Uri.parse(url).getLastPathSegment();
                    // Only the last path segment is tested, so "/checkout/success?id=7" matches
                    // while "/success/receipt" does not.
                    if (!(lastPathSegment != null && StringsKt.contains(lastPathSegment, "success", false))) {
                        return false;
                    }
                    androidx.activity.ComponentActivity host = rTWebViewFragment.getActivity();
                    if (host != null) {
                        // getActivity can be null after detaching, in which case the back press is
                        // skipped but the reload still runs.
                        host.onBackPressed();
                    }
                    ReceiptCallbackDispatcher baseRTApi = rTWebViewFragment.rtApi;
                    // rtApi is read again after the back press, and the reload is skipped if it is
                    // null by then.
                    if (baseRTApi == null) {
                        return true;
                    }
                    baseRTApi.reload();
                } else if (StringsKt.contains(url, "success=false", false)) {
                    rTWebViewFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    return true;
                } else if (StringsKt.contains(url, "success=true&from=stripe", false)) {
                    // The dialog is stored in the fragment's dialog field.
                    rTWebViewFragment.dialog = DialogHelper.showImageDialog(rTWebViewFragment.getContext(),
                            R.drawable.ic_check_2,
                            "Purchase Successful!",
                            "Thank you, your order has been processed. Enjoy!.",
                            "Done",
                            null,
                            new DialogActionCallback(rTWebViewFragment, 6));
                    return true;
                } else if (StringsKt.contains(url, "from=liquid_barcodes", false)) {
                    androidx.activity.ComponentActivity host = rTWebViewFragment.getActivity();
                    if (host != null) {
                        host.onBackPressed();
                    }
                    ReceiptCallbackDispatcher baseRTApi = rTWebViewFragment.rtApi;
                    if (baseRTApi == null) {
                        return true;
                    }
                    baseRTApi.reload();
                } else if (rTWebViewFragment.url != null && StringsKt.contains(rTWebViewFragment.url, "loyalty/userEdit", false)) {
                    return true;
                } else {
                    // "from=zipline" only hides the loader and keeps the fragment open. Every
                    // other close URL asks the host, cast to FragmentCallbacks, to dismiss.
                    if (StringsKt.contains(url, "from=zipline", false)) {
                        RTWebViewFragment.updateLoader(rTWebViewFragment, false);
                        return true;
                    }
                    HiltActivityBase hiltActivityBase = rTWebViewFragment.host;
                    if (hiltActivityBase != null) {
                        ((FragmentCallbacks) hiltActivityBase).onDismiss();
                    }
                    return true;
                }
            }
        }
        // Every path that reaches here has handled the URL itself, so the WebView does not load
        // it.
        return true;
    }

    public final RTWebViewFragment fragment;

    public RTWebViewClient(RTWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Runs only while the fragment is attached. Each button is dimmed to 0.5 alpha and made
        // unclickable when that history direction is empty, and set back to 1.0 and clickable
        // otherwise.
        if (fragment.isAdded()) {
            ((ImageView) fragment.getBinding().btnBack).setAlpha(((WebView) fragment.getBinding().webView).canGoBack() ? 1.0f : 0.5f);
            ((ImageView) fragment.getBinding().btnBack).setClickable(((WebView) fragment.getBinding().webView).canGoBack());
            ((ImageView) fragment.getBinding().btnForward).setAlpha(!((WebView) fragment.getBinding().webView).canGoForward() ? 0.5f : 1.0f);
            ((ImageView) fragment.getBinding().btnForward).setClickable(((WebView) fragment.getBinding().webView).canGoForward());
            // equalsNullable tolerates a null url. Finishing on "about:blank" shows an "Invalid
            // URL" error dialog.
            if (AppUtils.equalsNullable(url, "about:blank")) {
                DialogHelper.showErrorDialog(fragment.getActivity(), "Invalid URL");
            }
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError webResourceError) {
    }
}
