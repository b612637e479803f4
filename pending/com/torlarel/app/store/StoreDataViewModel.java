package com.torlarel.app.store;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;

import com.torlarel.app.store.models.AppliedFiltersData;

import app.network.ApiServiceHolder;

import app.store.StoreMapLoader;

import kp.b_2;

import java.util.LinkedHashMap;

import utils.AppInfoUtils;

import app.location.LocationProvider;

/**
 * Each *Live and *Flow field is the same object as its backing holder, assigned by reference, not
 * a separate read-only view.
 */
public final class StoreDataViewModel extends ViewModel {
    public final int pageSize;
    public String searchQuery;
    public Integer pageIndex;
    public final ApiServiceHolder dataSource;
    public final LocationProvider locationManager;
    public final f0_2 filterResults;
    public final f0_2 filterResultsLive;
    public final b_2 loadingState;
    public final b_2 loadingStateFlow;
    public final b_2 errorState;
    public final b_2 errorStateFlow;
    public final f0_2 storeList;
    public final f0_2 storeListLive;
    public final LinkedHashMap storeCache;
    public final f0_2 selectedStore;
    public final f0_2 selectedStoreLive;
    public final b_2 progressState;
    public final b_2 progressStateFlow;
    public final b_2 messageState;
    public final b_2 messageStateFlow;

    /**
     * Progress is raised before the loader is launched, so it is already set when loading starts.
     */
    public final void applyFilters(AppliedFiltersData items) {
        this.progressState.j(Boolean.TRUE);
        tg.a_2.m(AppInfoUtils.viewModelScope(this), null, new StoreMapLoader(items, this, null), 3);
    }

    public StoreDataViewModel(ApiServiceHolder networkDataSource, LocationProvider locationManager) {
        this.dataSource = networkDataSource;
        this.locationManager = locationManager;
        this.filterResults = new f0_2();
        this.filterResultsLive = this.filterResults;
        this.loadingState = new b_2();
        this.loadingStateFlow = loadingState;
        this.errorState = new b_2();
        this.errorStateFlow = errorState;
        this.storeList = new f0_2();
        this.storeListLive = this.storeList;
        this.storeCache = new LinkedHashMap();
        this.selectedStore = new f0_2();
        this.selectedStoreLive = this.selectedStore;
        this.progressState = new b_2();
        this.progressStateFlow = progressState;
        this.messageState = new b_2();
        this.messageStateFlow = messageState;
        // Pages hold 20 stores. The search query starts empty rather than null, and pageIndex
        // stays null until assigned.
        this.pageSize = 20;
        this.searchQuery = "";
    }
}
