/*
 * Holds the state of a discount feed screen: LiveData for status, banner and feed items, plus many
 * single-shot events that screens observe, with the network, location, preference and loyalty
 * sources passed in. performAction and postRequest both post true to loadingEvent first, build the
 * backend base URL and launch a request task in viewModelScope. Each task receives this ViewModel,
 * so it reports back through these fields. performAction first collects form data from the current
 * feed items. onCleared cancels the countdown timer when one is set.
 */
package com.torlarel.app.feed;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torlarel.app.model.DiscountsFeedResponse;
import com.torlarel.app.model.Element;

import kotlin.time.DurationUnitKt;
import app.dialogs.PrefsStore;
import kotlin.time.DurationKt;
import app.livedata.SingleLiveEvent;
import app.location.LocationProvider;
import app.loyalty.LoyaltyRepository;
import app.network.ApiServiceHolder;
import requests.PerformActionTask;
import requests.PostRequestTask;
import kotlin.time.DurationUnit;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class DiscountFeedViewModel extends ViewModel {
    /**
     * Holds a Kotlin Duration in its packed long form, not a count of milliseconds.
     */
    public static final long TIMER_INTERVAL;
    /**
     * onCleared cancels it when it is set.
     */
    public CountDownTimer countDownTimer;
    public int timerTick;
    public final ApiServiceHolder networkDataSource;
    public final LocationProvider locationManager;
    public final PrefsStore rtSharedPreferenceHelper;
    public final LoyaltyRepository dataStoreManager;
    /**
     * The constructor sets each underscore field and the field after it to one object, so both
     * names post to and observe the same stream.
     */
    public final MutableLiveData _status;
    public final MutableLiveData status;
    public final MutableLiveData _banner;
    public final MutableLiveData banner;
    public final MutableLiveData _feedItems;
    public final MutableLiveData feedItems;
    public final SingleLiveEvent _loadingEvent;
    public final SingleLiveEvent loadingEvent;
    public final SingleLiveEvent _errorEvent;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent _navigationEvent;
    public final SingleLiveEvent navigationEvent;
    public final SingleLiveEvent _snackbarEvent;
    public final SingleLiveEvent snackbarEvent;
    public final SingleLiveEvent _refreshEvent;
    public final SingleLiveEvent refreshEvent;
    public final SingleLiveEvent _dismissEvent;
    public final SingleLiveEvent dismissEvent;
    public final SingleLiveEvent _retryEvent;
    public final SingleLiveEvent retryEvent;
    public final SingleLiveEvent _openLinkEvent;
    public final SingleLiveEvent openLinkEvent;
    public final SingleLiveEvent _shareEvent;
    public final SingleLiveEvent shareEvent;
    public final SingleLiveEvent _stubEvent;
    public final SingleLiveEvent stubEvent;
    public final SingleLiveEvent _toastEvent;
    public final SingleLiveEvent toastEvent;
    public final SingleLiveEvent _confirmEvent;
    public final SingleLiveEvent confirmEvent;
    public final SingleLiveEvent _cancelEvent;
    public final SingleLiveEvent cancelEvent;
    public final SingleLiveEvent _messageEvent;
    public final SingleLiveEvent messageEvent;
    public final SingleLiveEvent _closeEvent;
    public final SingleLiveEvent closeEvent;
    /** True while a feature page is loading; loadFeature sets it before it starts the load. */
    public final MutableLiveData _featureLoading;
    public final MutableLiveData featureLoading;
    /**
     * The header animation of a first load. The feed loader posts it as mutableClickEvent; the
     * feed screen shows it from bannerEvent (the same event).
     */
    public final SingleLiveEvent mutableClickEvent = new SingleLiveEvent();
    public final SingleLiveEvent bannerEvent = mutableClickEvent;
    /** True when the user should be asked to rate the app (posted once per first load). */
    public final SingleLiveEvent mutableDialogEvent = new SingleLiveEvent();
    /** True when the page must be reloaded after a failed action; the screen offers a retry. */
    public final SingleLiveEvent reloadEvent = new SingleLiveEvent();
    /** The answer of a submitted modal or action (a PostModalResponse). */
    public final SingleLiveEvent confirmationEvent = new SingleLiveEvent();
    /** True while a submitted action runs, false once it has answered. */
    public final SingleLiveEvent progressEvent = new SingleLiveEvent();
    public boolean isFirstLoad;

    // Timer interval of five minutes, as a duration value
    static {
        DurationUnit unit = DurationUnit.MINUTES;
        // The branch taken depends on how MINUTES orders against SECONDS in DurationUnit. The first
        // branch doubles the nanosecond count with the left shift.
        long interval;
        // Kotlin's DurationUnit runs from NANOSECONDS up to DAYS, so MINUTES compares above
        // SECONDS and the else branch runs, giving toDuration(5, MINUTES).
        if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
            interval = DurationUnitKt.convertDurationUnitOverflow(5, unit, DurationUnit.NANOSECONDS) << 1;
        } else {
            interval = DurationKt.toDuration(5, unit);
        }
        TIMER_INTERVAL = interval;
    }

    public DiscountFeedViewModel(ApiServiceHolder networkDataSource, LocationProvider locationManager,
            PrefsStore rtSharedPreferenceHelper, LoyaltyRepository dataStoreManager) {
        super();
        this.networkDataSource = networkDataSource;
        this.locationManager = locationManager;
        this.rtSharedPreferenceHelper = rtSharedPreferenceHelper;
        this.dataStoreManager = dataStoreManager;
        _status = new MutableLiveData();
        status = _status;
        _banner = new MutableLiveData();
        banner = _banner;
        _feedItems = new MutableLiveData();
        feedItems = _feedItems;
        _loadingEvent = new SingleLiveEvent();
        loadingEvent = _loadingEvent;
        _errorEvent = new SingleLiveEvent();
        errorEvent = _errorEvent;
        _navigationEvent = new SingleLiveEvent();
        navigationEvent = _navigationEvent;
        _snackbarEvent = new SingleLiveEvent();
        snackbarEvent = _snackbarEvent;
        _refreshEvent = new SingleLiveEvent();
        refreshEvent = _refreshEvent;
        _dismissEvent = new SingleLiveEvent();
        dismissEvent = _dismissEvent;
        _retryEvent = new SingleLiveEvent();
        retryEvent = _retryEvent;
        _openLinkEvent = new SingleLiveEvent();
        openLinkEvent = _openLinkEvent;
        _shareEvent = new SingleLiveEvent();
        shareEvent = _shareEvent;
        _stubEvent = new SingleLiveEvent();
        stubEvent = _stubEvent;
        _toastEvent = new SingleLiveEvent();
        toastEvent = _toastEvent;
        _confirmEvent = new SingleLiveEvent();
        confirmEvent = _confirmEvent;
        _cancelEvent = new SingleLiveEvent();
        cancelEvent = _cancelEvent;
        _messageEvent = new SingleLiveEvent();
        messageEvent = _messageEvent;
        _closeEvent = new SingleLiveEvent();
        closeEvent = _closeEvent;
        _featureLoading = new MutableLiveData();
        featureLoading = _featureLoading;
        isFirstLoad = true;
    }

    @Override
    public final void onCleared() {
        // Read once into a local so that the null check and the cancel use the same timer.
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Merges the data of the first option_box item with that of the first modal_items item and
     * sends it along with actionRoute. On a key both share, the modal value wins: option {size=M}
     * and modal {size=L, qty=2} send {size=L, qty=2}.
     */
    public final void performAction(String actionRoute) {
        _loadingEvent.setValue(Boolean.TRUE);
        // Null before any feed is posted; both searches are then skipped and an empty map is sent.
        // Every element is cast to FeedItem.
        List list = (List) feedItems.getValue();

        DiscountsFeedResponse.FeedItem optionBox = null;
        if (list != null) {
            for (Object o : list) {
                // Objects.equals lets an item with a null type be passed over without a
                // NullPointerException.
                if (Objects.equals(((DiscountsFeedResponse.FeedItem) o).type, "option_box")) {
                    optionBox = (DiscountsFeedResponse.FeedItem) o;
                    break;
                }
            }
        }
        Element optionElement = optionBox != null ? optionBox.element : null;
        HashMap<String, String> dataToSend = optionElement != null ? optionElement.getDataToSend() : null;
        // A missing item, element or data map falls back to an empty map, so the merge below never
        // sees null.
        if (dataToSend == null) {
            dataToSend = new HashMap<>();
        }

        DiscountsFeedResponse.FeedItem modalItems = null;
        if (list != null) {
            for (Object o : list) {
                if (Objects.equals(((DiscountsFeedResponse.FeedItem) o).type, "modal_items")) {
                    modalItems = (DiscountsFeedResponse.FeedItem) o;
                    break;
                }
            }
        }
        Element modalElement = modalItems != null ? modalItems.element : null;
        HashMap<String, String> modalData = modalElement != null ? modalElement.getDataToSend() : null;
        if (modalData == null) {
            modalData = new HashMap<>();
        }

        // putAll copies the modal entries over the option entries, replacing values on equal keys.
        dataToSend.putAll(modalData);
        // base URL without the trailing slash; the backend.url setting replaces it
        String baseUrl = kotlin.text.StringsKt.removeSuffix(System.getProperty("backend.url", "https://api.dealsfeed.example/v2/"), "/");
        // The task runs in viewModelScope and is cancelled when this ViewModel is cleared; it gets
        // this ViewModel, the base URL, the route and the merged map.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PerformActionTask(this, baseUrl, actionRoute, dataToSend, null));
    }

    /**
     * The header data fetched after a feed load. The feed loader posts it here; the screen reads
     * it from messageEvent (the same event).
     */
    public final SingleLiveEvent getMutableScrollEvent() {
        return _messageEvent;
    }

    /**
     * Posts true to loadingEvent, then launches a PostRequestTask with the base URL, url and
     * query.
     */
    public final void postRequest(String url, String query) {
        _loadingEvent.setValue(Boolean.TRUE);
        // base URL without the trailing slash; the backend.url setting replaces it
        String baseUrl = kotlin.text.StringsKt.removeSuffix(System.getProperty("backend.url", "https://api.dealsfeed.example/v2/"), "/");
        // Uses the same scope and base URL rule as performAction, so the request is cancelled once
        // the ViewModel is cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostRequestTask(this, baseUrl, url, query, null));
    }
}
