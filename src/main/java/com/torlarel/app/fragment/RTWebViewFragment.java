/*
 * Shows a web page in a WebView under a toolbar with title, back, forward and close buttons.
 * newInstance sets the URL, title and navigation listener. onCreateView binds the layout's views
 * and fails fast when one is missing. onViewCreated themes the toolbar from the app config, fills
 * the URL's location and user placeholders, and loads the page, sending PDF links through the
 * Google Docs viewer. Loader updates and the loyalty card fetch after authentication run as
 * coroutines on the fragment's lifecycle scope, and onResume resets the host's toolbar.
 */
package com.torlarel.app.fragment;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import coroutines.Launcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.AppVersion;

import java.util.Locale;
import java.util.Objects;

import cache.RequestCache;
import app.carwash.ReceiptCallbackDispatcher;
import databinding.ToolbarBinding;
import app.dialogs.ButtonLevel;
import app.dialogs.DialogHelper;
import app.dialogs.ItemViewState;
import app.dialogs.PrefsStore;
import app.dialogs.AppConfig;
import executor.ExecutorProvider;
import flags.CacheFlags;
import androidx.lifecycle.LifecycleOwnerKt;
import listeners.DiscountListener;
import loader.LoaderListener;
import app.location.LocationTracker;
import app.loyalty.LoyaltyRepository;
import app.network.ServiceHolder;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

public final class RTWebViewFragment extends BaseInjectedFragment implements LoaderListener {
    public static final int DEFAULT_VALUE = 0;
    public ReceiptCallbackDispatcher rtApi;
    public String url;
    public DiscountListener navigationListener;
    public ToolbarBinding binding;
    public LocationTracker locationManager;
    public LoyaltyRepository dataStoreManager;
    public ServiceHolder rtService;
    public Dialog dialog;
    /**
     * When false, onViewCreated hides web_container.
     */
    public boolean showBottomBar = true;
    /**
     * Only SECONDARY shows the close button.
     */
    public ButtonLevel buttonStyle = ButtonLevel.SECONDARY;
    public String title = "";

    /**
     * Fields are set directly rather than through arguments; a 'url' argument, when present,
     * replaces url in onViewCreated.
     */
    public static final RTWebViewFragment newInstance(String url, DiscountListener listener, String toolbarTitle) {
        RTWebViewFragment fragment = new RTWebViewFragment();
        fragment.url = url;
        fragment.title = toolbarTitle;
        fragment.navigationListener = listener;
        return fragment;
    }

    public static final void updateLoader(RTWebViewFragment fragment, boolean show) {
        // Runs LoaderUpdateTask on the lifecycle scope, so it is cancelled once the fragment's
        // lifecycle is destroyed.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoaderUpdateTask(fragment, show));
    }

    public final ToolbarBinding getBinding() {
        return binding;
    }

    public final ServiceHolder getRtService() {
        return rtService;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each lookup sets missingId first, so when a child is absent the exception names the
        // first missing ID in the order progressBar, titleView, webBack, webClose, web_container,
        // webForward, webView.
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        int missingId = com.instabug.all.R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, com.instabug.all.R.id.progressBar);
        if (progressBar != null) {
            missingId = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.titleView);
            if (titleView != null) {
                missingId = R.id.webBack;
                ImageView webBack = (ImageView) ViewBindings.findChildViewById(view, R.id.webBack);
                if (webBack != null) {
                    missingId = R.id.webClose;
                    ImageView webClose = (ImageView) ViewBindings.findChildViewById(view, R.id.webClose);
                    if (webClose != null) {
                        missingId = R.id.web_container;
                        RelativeLayout webContainer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.web_container);
                        if (webContainer != null) {
                            missingId = R.id.webForward;
                            ImageView webForward = (ImageView) ViewBindings.findChildViewById(view, R.id.webForward);
                            if (webForward != null) {
                                missingId = R.id.webView;
                                WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
                                if (webView != null) {
                                    // The binding is built only when all seven children exist;
                                    // later code reads them through getBinding without null
                                    // checks.
                                    binding = new ToolbarBinding((RelativeLayout) view, progressBar, titleView, webBack,
                                            webClose, webContainer, webForward, webView);
                                    RelativeLayout root = (RelativeLayout) getBinding().root;
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if webBack is missing, missingId still holds R.id.webBack and the message ends
        // with its resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // queue work on the shared API executor
        synchronized (RequestCache.class) {
            // Under the RequestCache class lock, the task is queued only when CacheFlags.disabled
            // is false.
            if (!CacheFlags.disabled) {
                ExecutorProvider.getExecutor("API-executor").execute(new androidx.emoji2.text.p_2(15));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        DiscountListener listener = navigationListener;
        if (listener != null) {
            ItemViewState state = ItemViewState.None;
            // Every resume resets the host toolbar to the None state with an empty title.
            listener.updateToolbar(state, "");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String identityUrl = null;
        // runBlocking makes onViewCreated wait for AppVersionLoader before any view is set up; a
        // null version or config leaves topBarTheme null.
        AppVersion version = (AppVersion) Launcher.runBlocking(new AppVersionLoader(this));
        AppVersion.AppConfig appConfig;
        String topBarTheme;
        if (version != null && (appConfig = version.getAppConfig()) != null) {
            topBarTheme = appConfig.topBarTheme;
        } else {
            topBarTheme = null;
        }
        // Theme 'white' gives a white background with RT_GENERAL_TEXT icons and title; any other
        // value gives the primaryColor background with white icons. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        boolean whiteTheme = Objects.equals(topBarTheme, "white");
        int colorRes = android.R.color.white;
        int backgroundColor = whiteTheme ? getResources().getColor(android.R.color.white)
                : Color.parseColor(AppConfig.primaryColor);
        Resources resources;
        if (whiteTheme) {
            resources = getResources();
            colorRes = R.color.RT_GENERAL_TEXT;
        } else {
            resources = getResources();
        }
        int color = resources.getColor(colorRes);
        BaseBundle arguments = getArguments();
        // A 'url' argument overrides the field set by newInstance, even when its value is null.
        if (arguments != null && arguments.containsKey("url")) {
            BaseBundle args = getArguments();
            url = args != null ? args.getString("url") : null;
        }
        timber.log.Timber.d("url", new Object[0]);
        String currentUrl = url;
        boolean noCache;
        if (currentUrl != null) {
            Locale locale = Locale.getDefault();
            String lowerUrl = currentUrl.toLowerCase(locale);
            // The URL is lower-cased first, so '?NoCache=TRUE' also matches and clears
            // RequestCache before the page loads.
            noCache = StringsKt.contains(lowerUrl, "nocache=true", false);
        } else {
            noCache = false;
        }
        if (noCache) {
            RequestCache.clear();
        }
        ((RelativeLayout) getBinding().root).setBackgroundColor(backgroundColor);
        ((ImageView) getBinding().webForward).setColorFilter(color);
        ((ImageView) getBinding().webBack).setColorFilter(color);
        ((ImageView) getBinding().webClose).setColorFilter(color);
        getBinding().titleView.setTextColor(color);
        if (!showBottomBar) {
            ((RelativeLayout) getBinding().webContainer).setVisibility(View.GONE);
        }
        getBinding().titleView.setText(title);
        View closeButton = (ImageView) getBinding().webClose;
        closeButton.setVisibility(buttonStyle == ButtonLevel.SECONDARY ? View.VISIBLE : View.GONE);
        ((ImageView) getBinding().webClose).setOnClickListener(new WebNavClickListener(this, 0));
        ((ImageView) getBinding().webBack).setOnClickListener(new WebNavClickListener(this, 1));
        ((ImageView) getBinding().webForward).setOnClickListener(new WebNavClickListener(this, 2));
        RTWebChromeClient chromeClient = new RTWebChromeClient(this);
        ((WebView) getBinding().webView).getSettings().setJavaScriptEnabled(true);
        ((WebView) getBinding().webView).setWebViewClient(new RTWebViewClient(this));
        ((WebView) getBinding().webView).setWebChromeClient(chromeClient);
        ((WebView) getBinding().webView).getSettings().setDomStorageEnabled(true);
        String loadUrl = url;
        // A null or empty URL shows an error dialog, loads an empty string and returns before any
        // placeholder is filled.
        if (loadUrl == null || loadUrl.length() == 0) {
            DialogHelper.showErrorDialog(getActivity(), "Invalid URL");
            ((WebView) getBinding().webView).loadUrl("");
            return;
        }
        // The three placeholders are replaced in order, case-sensitively, and url is updated after
        // each step. Example: 'a=[[latitude]]&b=[[longitude]]' with latitude 52.5 and longitude
        // 13.4 becomes 'a=52.5&b=13.4'.
        String withLatitude;
        if (loadUrl != null) {
            withLatitude = StringsKt.replace(loadUrl, "[[latitude]]",
                    String.valueOf(locationManager.getLatitude()), false);
        } else {
            withLatitude = null;
        }
        url = withLatitude;
        String withLongitude;
        if (withLatitude != null) {
            withLongitude = StringsKt.replace(withLatitude, "[[longitude]]",
                    String.valueOf(locationManager.getLongitude()), false);
        } else {
            withLongitude = null;
        }
        url = withLongitude;
        if (withLongitude != null) {
            // [[identity]] becomes the stored user's id as text.
            identityUrl = StringsKt.replace(withLongitude, "[[identity]]",
                    String.valueOf(PrefsStore.getUser().getUserData().getId()), false);
        }
        url = identityUrl;
        if (identityUrl != null) {
            // Only the part from the last slash on is checked, for example '/menu.pdf'. Because
            // the check is contains rather than endsWith, '/view?f=a.pdf' also counts.
            int slashIndex = StringsKt.lastIndexOf(identityUrl, '/', StringsKt.getLastIndex(identityUrl), false);
            WebView webView;
            if (slashIndex > -1) {
                String tail = identityUrl.substring(slashIndex);
                // PDFs are shown through the Google Docs viewer
                if (StringsKt.contains(tail, ".pdf", false)) {
                    webView = (WebView) getBinding().webView;
                    identityUrl = "http://docs.google.com/gview?embedded=true&url=".concat(identityUrl);
                } else {
                    webView = (WebView) getBinding().webView;
                }
            } else {
                webView = (WebView) getBinding().webView;
            }
            // The final URL, with any viewer prefix, is loaded; url keeps the form without the
            // prefix.
            webView.loadUrl(identityUrl);
        }
    }

    /**
     * The backend that the loyalty card request after an authentication goes through: the service
     * injected into this fragment.
     */
    public final app.network.BackendApi prepareLoyaltyRequest() {
        return getRtService().getBackendApi();
    }

    /**
     * Called once the check-authentication flow has stored the new token: fetches the user's
     * loyalty card on this screen's lifecycle. keepOpen asks the host to retry (show the screens
     * again) rather than to dismiss this web view when the fetch is over.
     */
    public final void requestCheckAuthentication(boolean keepOpen) {
        LoyaltyCardFetchCoroutine fetch = new LoyaltyCardFetchCoroutine(this, keepOpen);
        // The fetch runs on the lifecycle scope and is cancelled if the fragment's lifecycle is
        // destroyed first; the lambda passes its continuation straight to fetch.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> fetch.fetch(continuation));
    }
}
