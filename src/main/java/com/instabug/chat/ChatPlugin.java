package com.instabug.chat;

import android.content.Context;

import com.instabug.library.core.plugin.a_2;

import app.chats.ChatSyncTask;
import app.chats.TypedChatHandler;
import app.security.StateHolder;

import chat.ui.MessageTask;

import core.TaskExecutor;

import java.util.List;

/**
 * The chats plugin. While a session lasts the chats are synced with the SDK backend (bg.a_2 runs
 * ChatSyncTask), so that support's replies come in; while no chats screen listens for them, a
 * notification tells of them (MessageTask). It takes the SDK's core events (user, network,
 * encryption changes) through TypedChatHandler kind 21.
 */
public class ChatPlugin extends a_2 {

    /** The plugin's subscription to the core events; made at the first start. */
    public io.reactivex.disposables.Disposable coreEvents;

    /** Hears the replies that a sync brings. */
    private final messaging.NewMessagesListener repliesListener = this::onNewMessagesReceived;

    @Override
    public void start(Context context) {
        super.start(context);
        bg.a_2.d().setSyncJob(ChatSyncTask.getInstance());
        TypedChatHandler.getListInstance().addListener(repliesListener);
        if (coreEvents == null) {
            coreEvents = StateHolder.getInstance().events.subscribe(new TypedChatHandler(context.getApplicationContext(), 21)::f);
        }
    }

    /** The chats entry of the invocation prompt, when there are chats (AppUtils.createRepliesPlugins). */
    @Override
    public java.util.ArrayList getPromptOptions() {
        return app.core.di.AppUtils.createRepliesPlugins(getAppContext());
    }

    /**
     * New replies that no screen in front took (the plugin listens first, so it is asked last: the
     * chats list takes them all, an open chat hands back the other chats' ones): the notification
     * tells of them.
     */
    private List onNewMessagesReceived(List messages) {
        TaskExecutor.getInstance().execute(new MessageTask(messages));
        return null;
    }

    /** A session started: the chats sync runs from now on. */
    @Override
    public void wake() {
        bg.a_2.d().i();
    }

    /** The session ended: the chats sync stops. */
    @Override
    public void sleep() {
        bg.a_2.d().h();
    }
}
