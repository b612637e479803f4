/*
 * Shows the conversation list in a ListView and ties it to a ChatsPresenter. onCreate builds the
 * presenter and an empty chats list, and retains the instance. onResume gives the presenter a
 * fresh debouncer that folds change events arriving within 300 ms into one delivery to an
 * UpdateConsumer, registers the presenter with the chats memory cache and the chat handler, then
 * reloads. onPause removes both registrations and disposes that consumer, so the presenter only
 * reacts while the screen is resumed. Tapping a row passes the chat's id to the hosting
 * ChatActivity's presenter.
 */
package chat.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import app.core.AccessibilityHelper;

import app.chat.ChatPresenter;

import app.model.Chat;

import app.settings.InstabugLog;

import app.core6.TaskRunnable;

import app.rx.android.Schedulers;

import app.chats.TypedChatHandler;

import app.ui2.ToolbarFragment;

import com.instabug.chat.R;
import com.instabug.chat.ui.ChatActivity;

import core.Feature2;

import core.StringKey;

import mvp.Presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;


import app.rx.disposable.Subscription;

import app.rx.subject.Debouncer;

import app.rx.observable.DebouncedObservable;

import cache.CacheRegistry;
import cache.MemoryCache;

import util.GeometryUtil;

@SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
public class ChatsFragment extends ToolbarFragment implements ChatsView, AdapterView.OnItemClickListener {
    public static final int DEFAULT_VALUE = 0;
    public ChatsAdapter adapter;
    public ArrayList<Chat> chats;
    public ChatHost host;

    @Override
    public final int getContentLayoutId() {
        return R.layout.instabug_fragment_chats;
    }

    @Override
    public final String getFragmentTitle() {
        return GeometryUtil.resolveString(StringKey.CONVERSATIONS_LIST_TITLE, getLocalizedString(R.string.instabug_str_conversations));
    }

    @Override
    public final void onRightButtonClicked() {
    }

    @Override
    public final void setupViews(View view) {
        // The right toolbar button has no action here, since onRightButtonClicked is empty, so it
        // is set to GONE (8).
        View rightButton = (ImageButton) view.findViewById(R.id.instabug_btn_toolbar_right);
        if (rightButton != null) {
            rightButton.setVisibility(8);
        }
        ListView listView = (ListView) view.findViewById(R.id.instabug_lst_chats);
        if (listView != null) {
            listView.setOnItemClickListener(this);
            // The adapter wraps the current chats list; reloadChats later swaps in a new list on
            // both this fragment and the adapter.
            ChatsAdapter chatsAdapter = new ChatsAdapter(this.chats);
            this.adapter = chatsAdapter;
            listView.setAdapter(chatsAdapter);
        }
        View leftButton = (ImageButton) view.findViewById(R.id.instabug_btn_toolbar_left);
        if (leftButton != null) {
            // The tag marks the left button as the close button, and its content description is
            // localized.
            leftButton.setTag(R.id.TAG_BTN_CLOSE, "instabug_btn_close");
            leftButton.setContentDescription(getLocalizedString(R.string.ibg_chats_conversations_close_content_description));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if ((core.FeatureAvailability.getInstance().getFeatureState(Feature2.REPLIES) == core.FeatureStatus.ENABLED)) {
            core.FeatureAvailability.getInstance().getFeatureState(Feature2.CHATS);
        }
        // Keeps this instance, with its presenter and chats list, across activity re-creation
        // instead of building new ones.
        setRetainInstance(true);
        if (getActivity() != null && (getActivity() instanceof ChatActivity)) {
            // host stays null when the activity is not a ChatActivity, and onItemClick then does
            // nothing.
            this.host = (ChatHost) getActivity();
        }
        this.presenter = new ChatsPresenter(this);
        this.chats = new ArrayList<>();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The instance is retained across rotation, so host is taken again from the current
        // activity.
        this.host = (getActivity() instanceof ChatActivity) ? (ChatHost) getActivity() : null;
        Presenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            ChatsPresenter chatsPresenter = (ChatsPresenter) currentPresenter;
            // A new Debouncer is made on each resume because onPause disposes the previous
            // subscription; the presenter's callbacks emit into it, so emits at 0, 100 and 250 ms
            // reach the consumer once, 300 ms after the last.
            DebouncedObservable observable = (chatsPresenter.debouncer = new Debouncer())
                    .debounce(300L, TimeUnit.MILLISECONDS)
                    .observeOn(Schedulers.getScheduler());
            UpdateConsumer updateConsumer = new UpdateConsumer(chatsPresenter, 0);
            observable.subscribe(updateConsumer);
            // Stored so onPause can dispose it.
            chatsPresenter.updateConsumer = updateConsumer;
            try {
                CacheRegistry.getInstance().addListener("chats_memory_cache", chatsPresenter);
            } catch (IllegalArgumentException e) {
                com.bumptech.glide.f_2.n("ChatsPresenter", "Couldn't subscribe to cache", e);
                InstabugLog.log(0, "Couldn't subscribe to cache", e);
            }
            TypedChatHandler.getListInstance().addListener(chatsPresenter);
            // Fills the list right away instead of waiting for the first change event.
            chatsPresenter.reloadChats();
        }
        if (AccessibilityHelper.isAccessibilityEnabled()) {
            // Only with accessibility on, a task for this fragment runs 300 ms later on the
            // current thread's looper.
            new Handler().postDelayed(new TaskRunnable(this, 13), 300L);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        Presenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            ChatsPresenter chatsPresenter = (ChatsPresenter) currentPresenter;
            // Each registration made in onResume is undone here and the consumer is disposed, so
            // no update reaches the fragment while paused; the debouncer is left in place and
            // replaced on the next resume.
            CacheRegistry cacheRegistry = CacheRegistry.getInstance();
            // The cache may not exist, so the lookup is null-checked before the presenter is
            // removed as a listener.
            if (cacheRegistry.getCache("chats_memory_cache") != null) {
                MemoryCache cache = cacheRegistry.getCache("chats_memory_cache");
                if (cache != null) {
                    cache.listeners.remove(chatsPresenter);
                }
            }
            ((List) TypedChatHandler.getListInstance().payload).remove(chatsPresenter);
            Subscription updateConsumer = chatsPresenter.updateConsumer;
            if (updateConsumer != null && !updateConsumer.isDisposed()) {
                chatsPresenter.updateConsumer.dispose();
            }
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ChatHost chatHost = this.host;
        if (chatHost != null) {
            // List items are Chat objects from the adapter and only their id is forwarded; the
            // cast to ChatActivity holds because host is only set for that activity type.
            String str = ((Chat) adapterView.getItemAtPosition(i)).id;
            Presenter chatPresenter = ((ChatActivity) chatHost).presenter;
            if (chatPresenter != null) {
                ((ChatPresenter) chatPresenter).showChatFragment(str);
            }
        }
    }
}
