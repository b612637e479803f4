/*
 * Keeps the accessibility state of a ChatActivity's fragment views in step with its back stack. On
 * each back-stack change it collects the fragments that currently have a view and treats the last
 * of them in the fragment manager's list as top-most. That view and every other view get different
 * importance values through ViewAccessibilityHelper. The activity is held strongly for as long as
 * the listener lives.
 */
package app.chat;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.animation.ViewAccessibilityHelper;
import app.animation.ViewTagsHolder;

import com.instabug.chat.ui.ChatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class ChatAccessibilityUpdater implements FragmentManager.OnBackStackChangedListener {
    public final ChatActivity activity;

    public ChatAccessibilityUpdater(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    // Only the top-most fragment view stays reachable for accessibility and receives the focus event.
    @Override
    public final void onBackStackChanged() {
        // Fragments with no view are dropped first, so the last index below is the last fragment
        // that actually has a view, not the last fragment overall.
        List fragments = this.activity.getSupportFragmentManager().getFragments();
        ArrayList fragmentsWithViews = new ArrayList();
        for (Object fragment : fragments) {
            if (((Fragment) fragment).getView() != null) {
                fragmentsWithViews.add(fragment);
            }
        }
        // With no fragment holding a view the loop does not run and nothing changes.
        int size = fragmentsWithViews.size();
        for (int i = 0; i < size; i++) {
            View view = ((Fragment) fragmentsWithViews.get(i)).getView();
            if (view != null) {
                // Example: with three fragments holding views, size is 3, so index 2 gets
                // importance 1 and the event, while indices 0 and 1 get 4.
                if (i == fragmentsWithViews.size() - 1) {
                    WeakHashMap tags = ViewTagsHolder.tags;
                    ViewAccessibilityHelper.setImportantForAccessibility(view, 1);
                    view.sendAccessibilityEvent(32768);
                } else {
                    WeakHashMap tags = ViewTagsHolder.tags;
                    ViewAccessibilityHelper.setImportantForAccessibility(view, 4);
                }
            }
        }
    }
}
