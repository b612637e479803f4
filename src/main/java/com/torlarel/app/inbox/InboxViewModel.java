/*
 * Holds observable state for the inbox screen: a data source plus inbox, items, event and message
 * holders, each public alias being the same object as its mutable field. No method here loads
 * data; callers set type and write through the mutable holders.
 */
package com.torlarel.app.inbox;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.SingleLiveEvent;

import app.network.ApiServiceHolder;

public final class InboxViewModel extends ViewModel {
    public final ApiServiceHolder dataSource;

    public final SingleLiveEvent inboxMutable = new SingleLiveEvent();
    public final SingleLiveEvent inbox;

    /**
     * Unlike the other holders, refreshingMutable has no public alias, so it is reached only
     * through this field.
     */
    public final SingleLiveEvent refreshingMutable = new SingleLiveEvent();
    public final SingleLiveEvent itemsMutable = new SingleLiveEvent();
    public final SingleLiveEvent items;

    public final MutableLiveData eventMutable = new MutableLiveData();
    public final MutableLiveData event;
    public final SingleLiveEvent messageMutable = new SingleLiveEvent();
    public final SingleLiveEvent message;
    /** Which inbox the fragment shows; set before each load. */
    public final MutableLiveData type = new MutableLiveData();

    public InboxViewModel(ApiServiceHolder dataSource) {
        this.dataSource = dataSource;
        this.inbox = inboxMutable;
        this.items = itemsMutable;
        this.event = eventMutable;
        this.message = messageMutable;
    }
}
