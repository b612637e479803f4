package com.instabug.chat.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.chat.ChatAccessibilityUpdater;
import app.chat.ChatPresenter;
import app.chat.ChatView;

import chat.ui.ChatHost;
import chat.ui.ChatsFragment;

import com.instabug.chat.R;

import mvp.Presenter;

/**
 * Hosts the chats list and the chat screens. With a "chat_number" extra the chat with that number
 * opens at once; otherwise the list of chats is shown.
 */
public class ChatActivity extends AppCompatActivity implements ChatView, ChatHost {

    /** The presenter, a ChatPresenter. */
    public Presenter presenter;

    private ChatAccessibilityUpdater accessibilityUpdater;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.instabug_fragment_container);
        setContentView(container);
        presenter = new ChatPresenter(this);
        accessibilityUpdater = new ChatAccessibilityUpdater(this);
        getSupportFragmentManager().addOnBackStackChangedListener(accessibilityUpdater);
        // The chats are synced with the backend whenever their screen opens.
        app.chats.ChatSyncTask.getInstance().run();
        if (savedInstanceState == null) {
            String chatNumber = getIntent().getStringExtra("chat_number");
            if (chatNumber != null) {
                ((ChatPresenter) presenter).showChatFragment(chatNumber);
            } else {
                onEntriesPresent();
            }
        }
    }

    /**
     * Puts the chats list in the container when it is not there yet, so that going back from a
     * chat lands on the list.
     */
    public void onEntriesPresent() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag("chats_fragment") == null) {
            fragmentManager.beginTransaction()
                    .add(R.id.instabug_fragment_container, new ChatsFragment(), "chats_fragment")
                    .commitNowAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        if (accessibilityUpdater != null) {
            getSupportFragmentManager().removeOnBackStackChangedListener(accessibilityUpdater);
        }
        super.onDestroy();
    }
}
