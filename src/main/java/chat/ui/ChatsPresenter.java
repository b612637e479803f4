/*
 * Presenter for the conversation list. Cache changes, item updates and removals, and ticks all
 * emit the current time into the debouncer that ChatsFragment installs on resume. reloadChats
 * rebuilds the sorted list and pushes it into the fragment and its adapter. While debouncer is
 * still null, before the first resume, those events are dropped. New incoming messages are either
 * signalled to the visible activity or turned into a notification task.
 */
package chat.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.instabug.chat.R;

import mvp.Presenter;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import core.Instabug;
import core.TaskExecutor;

import notification.NotificationHelper;

import app.model.Chat;

import app.ui2.BaseFragment;

import messaging.NewMessagesListener;

import qrscan.PatternHolder;

import app.rx.subject.Debouncer;

import app.chats.Throwables;

import cache.CacheListener;

public final class ChatsPresenter extends Presenter implements CacheListener<Chat>, NewMessagesListener {
    /**
     * Set by ChatsFragment.onResume and read by every event callback.
     */
    public Debouncer debouncer;
    /**
     * Set alongside debouncer and disposed by ChatsFragment.onPause.
     */
    public UpdateConsumer updateConsumer;

    public ChatsPresenter(ChatsView chatsView) {
        super(chatsView);
    }

    /**
     * Writes the fragment's list and calls notifyDataSetChanged, so it has to run on the UI
     * thread.
     */
    public final void reloadChats() {
        ArrayList<Chat> arrayList = new ArrayList<>();
        synchronized (this) {
            // With no cache the list stays empty and the shown list is cleared.
            if (Throwables.getCache() != null) {
                arrayList = new ArrayList<>(Throwables.getChats());
            }
            // The reversed comparator puts the items that PatternHolder(1) ranks highest first.
            Collections.sort(arrayList, Collections.reverseOrder(new PatternHolder(1)));
        }
        Collections.sort(arrayList, Collections.reverseOrder(new PatternHolder(1)));
        // The view is held weakly; once the fragment is gone the sorted list is simply dropped.
        Reference reference = (WeakReference) viewReference;
        if (reference != null) {
            ChatsView view = (ChatsView) reference.get();
            if (view != null) {
                ChatsFragment fragment = (ChatsFragment) view;
                fragment.chats = arrayList;
                ChatsAdapter adapter = fragment.adapter;
                adapter.chats = arrayList;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onTick() {
        long currentTimeMillis = System.currentTimeMillis();
        Debouncer debouncer = this.debouncer;
        if (debouncer != null) {
            debouncer.emit(currentTimeMillis);
        }
    }

    @Override
    public final void onCacheChanged(Chat chat, Chat chat2) {
        long currentTimeMillis = System.currentTimeMillis();
        Debouncer debouncer = this.debouncer;
        if (debouncer != null) {
            debouncer.emit(currentTimeMillis);
        }
    }

    @Override
    public final List onNewMessagesReceived(List list) {
        // Does nothing unless the view is alive and attached to an activity; the method always
        // returns null.
        Reference reference = (WeakReference) viewReference;
        if (reference != null) {
            ChatsView view = (ChatsView) reference.get();
            if (view != null) {
                Fragment fragment = (BaseFragment) view;
                if (fragment.getActivity() != null) {
                    FragmentManager fragmentManager = ((ChatsFragment) view).getFragmentManager();
                    // The chats list is the fragment currently on screen
                    if (fragmentManager != null ? fragmentManager.findFragmentById(R.id.instabug_fragment_container) instanceof ChatsFragment : false) {
                        NotificationHelper notificationHelper = NotificationHelper.getInstance();
                        FragmentActivity activity = fragment.getActivity();
                        // The list is on screen, so the activity is signalled directly instead of
                        // showing a notification.
                        notificationHelper.notifyActivity(activity);
                    } else if (Instabug.getContext() != null) {
                        // Otherwise, given an app context, a kind-0 MessageTask is queued to show
                        // a notification for these messages.
                        TaskExecutor.getInstance().execute(new MessageTask(list));
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final void onItemUpdated(Chat chat) {
        long currentTimeMillis = System.currentTimeMillis();
        Debouncer debouncer = this.debouncer;
        if (debouncer != null) {
            debouncer.emit(currentTimeMillis);
        }
    }

    @Override
    public final void onItemRemoved(Chat chat) {
        long currentTimeMillis = System.currentTimeMillis();
        Debouncer debouncer = this.debouncer;
        if (debouncer != null) {
            debouncer.emit(currentTimeMillis);
        }
    }
}
