/*
 * Holds the game screen's observable state and starts its data load. Each public holder (loading,
 * result, event, message) is assigned the same object as its "Mutable" field, so observers see
 * whatever is written through the mutable name. loadGame raises the loading flag on the calling
 * thread, then launches a coroutine that passes this view model and the coroutine's continuation
 * to GameDataFetcher.
 */
package com.torlarel.app.game;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;



import app.livedata.SingleLiveEvent;

import app.loyalty.LoyaltyRepository;

import app.network.ApiServiceHolder;

import androidx.lifecycle.ViewModelKt;

public final class GameViewModel extends ViewModel {
    public final ApiServiceHolder dataSource;
    public final LoyaltyRepository dataStoreManager;

    public final SingleLiveEvent loadingMutable = new SingleLiveEvent();
    public final SingleLiveEvent loading;
    public final SingleLiveEvent resultMutable = new SingleLiveEvent();
    public final SingleLiveEvent result;

    public final MutableLiveData eventMutable = new MutableLiveData();
    public final MutableLiveData event;
    public final SingleLiveEvent messageMutable = new SingleLiveEvent();
    public final SingleLiveEvent message;

    public GameViewModel(ApiServiceHolder dataSource, LoyaltyRepository dataStoreManager) {
        this.dataSource = dataSource;
        this.dataStoreManager = dataStoreManager;
        // The alias is the mutable instance itself, not a read-only wrapper, so observing either
        // field gives the same updates.
        this.loading = loadingMutable;
        this.result = resultMutable;
        this.event = eventMutable;
        this.message = messageMutable;
    }

    public void loadGame() {
        // Loading is raised before the launch, so observers see it before any fetch work starts;
        // setValue must be called on the main thread.
        loadingMutable.setValue(Boolean.TRUE);
        // The coroutine is bound to viewModelScope, so it is cancelled when this view model is
        // cleared, and DEFAULT start schedules it at once.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.game.GameDataFetcherKt.GameDataFetcher(this, continuation));
    }
}
