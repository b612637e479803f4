/*
 * Presenter that adds the chat fragment to a ChatActivity. showChatFragment reads the view from
 * the presenter's weak reference and tells the activity when Throwables reports entries. It then
 * adds an AttachmentView carrying the chat number to the fragment container. A fragment added to
 * an empty container gets no back-stack entry, while later ones are pushed onto the back stack
 * under the same tag.
 */
package app.chat;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.chats.Throwables;
import app.chat2.AttachmentView;
import mvp.Presenter;

import com.bumptech.glide.f_2;
import com.instabug.chat.R;
import com.instabug.chat.ui.ChatActivity;

import java.lang.ref.WeakReference;

public final class ChatPresenter extends Presenter {

    public ChatPresenter(ChatView chatView) {
        super(chatView);
    }

    public final void showChatFragment(String chatNumber) {
        // The view is held weakly, so this is null when no view was attached or it has been
        // collected; every later step is then skipped.
        ChatView chatView = ((Presenter) this).viewReference != null ? (ChatView) ((WeakReference) ((Presenter) this).viewReference).get() : null;
        if (Throwables.getEntries().size() > 0 && chatView != null) {
            ((ChatActivity) chatView).onEntriesPresent();
        }
        if (chatView != null) {
            ChatActivity chatActivity = (ChatActivity) chatView;
            if (chatActivity.isFinishing()) {
                return;
            }
            try {
                FragmentManager fragmentManager = chatActivity.getSupportFragmentManager();
                // Running queued transactions first lets the findFragmentById check below see
                // fragments from earlier commits that were still pending.
                fragmentManager.executePendingTransactions();
                FragmentManager transactionManager = chatActivity.getSupportFragmentManager();
                FragmentTransaction transaction = transactionManager.beginTransaction();
                int containerId = R.id.instabug_fragment_container;
                AttachmentView attachmentView = new AttachmentView();
                Bundle bundle = new Bundle();
                bundle.putString("chat_number", chatNumber);
                attachmentView.setArguments(bundle);
                transaction.add(containerId, attachmentView, "chat_fragment");
                // The check runs before this commit, so it sees the container as it was: on the
                // first call it is empty and the fragment is not back-stacked.
                if (chatActivity.getSupportFragmentManager().findFragmentById(containerId) != null) {
                    transaction.addToBackStack("chat_fragment");
                }
                // commitAllowingStateLoss lets the add go through even after the activity's state
                // has been saved, but then the change is not part of that saved state.
                transaction.commitAllowingStateLoss();
            } catch (IllegalStateException e) {
                f_2.m("IBG-BR", "Couldn't show Chat fragment due to " + e.getMessage());
            }
        }
    }
}
