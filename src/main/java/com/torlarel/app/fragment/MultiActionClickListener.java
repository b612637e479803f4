/*
 * A single click listener is reused for several unrelated actions. actionType picks a branch, and
 * target and payload are cast to the types that branch expects, so a listener built with a
 * mismatched pair throws ClassCastException on click. The branches close the comment screen, route
 * a feedback category, jump the leaderboard to a rank and open an image in a full-screen dialog.
 * Others forward discount and header clicks to their callbacks, and, for any other type, set the
 * video preview's volume from a checkbox.
 */
package com.torlarel.app.fragment;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.GoodtoGo.finder.R;
import com.torlarel.app.activity.NavigationActivityCallbacks;
import com.torlarel.app.dialog.ViewImageDialog;
import com.torlarel.app.listItem.CommentItem;
import com.torlarel.app.listItem.DiscountCompactItem;
import com.torlarel.app.listItem.DiscountItem2;
import com.torlarel.app.listItem.RewardStatsItem;
import com.torlarel.app.model.CommentData;
import com.torlarel.app.model.DiscountsFeedResponse;
import com.torlarel.app.model.FeedbackCategory;
import com.torlarel.app.model.HeaderBaseData;

import navigation.ActionCallback;
import callbacks.HeaderClickCallback;
import app.dialogs.FeedbackType;
import app.core.AppUtils;
import databinding.ButtonItemBinding;
import app.carwash.FragmentRequest;
import app.carwash.ReceiptCallbackDispatcher;
import app.game.LeaderBoardAdapter;
import app.game.LeaderBoardFragment;
import com.google.android.exoplayer2.ExoPlayer;
import app.reporting.TaskDispatcher;
import app.core2.SurveyUtils;
import utils.Analytics;
import app.video.VideoPreviewFragment;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Read on every click; 0 to 7 have their own cases and every other value falls through to the
     * checkbox branch.
     */
    public final int actionType;
    /**
     * The object acted on; its expected type depends on actionType.
     */
    public final Object target;
    /**
     * Extra click data, such as a view, feedback category, rank, feed item or checkbox, cast per
     * branch.
     */
    public final Object payload;

    public MultiActionClickListener(Object target, int type, Object extraData) {
        this.actionType = type;
        this.target = target;
        this.payload = extraData;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                SubmitCommentFragment detailFragment = (SubmitCommentFragment) target;
                View view = (View) payload;
                // Each check throws if its captured object is null, before any work is done.
                AppUtils.requireNonNullParameter(detailFragment, "this$0");
                AppUtils.requireNonNullParameter(view, "$view");
                // The keyboard is hidden first. getSupportFragmentManager() and popBackStackImmediate() are reached only when both getActivity() and
                // getSupportFragmentManager() return non-null.
                Analytics.hideKeyboard(detailFragment.requireContext(), view);
                androidx.fragment.app.FragmentActivity activity = detailFragment.getActivity();
                if (activity != null) {
                    androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
                    if (fm != null) {
                        fm.popBackStackImmediate();
                        break;
                    }
                }
                break;
            case 1:
                AboutFragment aboutFragment = (AboutFragment) target;
                FeedbackCategory feedbackCategory = (FeedbackCategory) payload;
                int i2 = AboutFragment.REQUEST_CODE;
                // The title check comes first and ignores case, so a category with that title runs
                // the named async task even when its type is URL or Logout.
                if (feedbackCategory.getTitle().equalsIgnoreCase("App Crash or Glitch")) {
                    SurveyUtils.executeAsync(new TaskDispatcher(2), "Instabug.show");
                    return;
                } else if (feedbackCategory.getType().equalsIgnoreCase(FeedbackType.URL.toString())) {
                    // URL categories open the category's url in a web view added under the
                    // "webview_fragment" tag.
                    aboutFragment.openFragment(RTWebViewFragment.newInstance(feedbackCategory.getUrl(), aboutFragment.navigator, ""), "webview_fragment");
                } else {
                    if (feedbackCategory.getType().equalsIgnoreCase("Logout")) {
                        // Logout only shows a confirmation sheet and returns; no sign-out happens
                        // in this listener.
                        LoginBottomSheet dialogFragment = new LoginBottomSheet("Sign out of the app?", aboutFragment.getString(R.string.sign_out_confirmation), "Sign Out", "", new FragmentRequest(4, aboutFragment));
                        dialogFragment.show(aboutFragment.getChildFragmentManager(), dialogFragment.getTag());
                        return;
                    }
                    NavigationActivityCallbacks navigationActivityCallbacks = aboutFragment.activity;
                    // Every remaining type opens a SupportFragment filled from the category: its
                    // options, the category itself, and its title stored in storeAddress, with the
                    // host activity passed on.
                    SupportFragment supportFragment = new SupportFragment();
                    supportFragment.hostActivity = navigationActivityCallbacks;
                    supportFragment.issueOptions = feedbackCategory.getOptions();
                    supportFragment.feedbackCategory = feedbackCategory;
                    supportFragment.storeAddress = feedbackCategory.getTitle();
                    aboutFragment.openFragment(supportFragment, SupportFragment.class.getName());
                    break;
                }
                break;
            case 2:
                LeaderBoardFragment leaderBoardFragment = (LeaderBoardFragment) target;
                Integer position = (Integer) payload;
                AppUtils.requireNonNullParameter(leaderBoardFragment, "this$0");
                LeaderBoardAdapter leaderBoardAdapter = leaderBoardFragment.adapter;
                // An uninitialized adapter throws before anything else is checked.
                if (leaderBoardAdapter == null) {
                    AppUtils.throwUninitialized("lAdapter");
                    throw null;
                }
                // Position is a 1-based rank. With items loaded and 1 <= rank <= count, the list
                // scrolls to rank - 1, so rank 5 of 20 goes to index 4. A rank past the loaded
                // count resets pendingPosition to 0 and loads more until that rank. An empty list,
                // or a rank of 0 or less, does nothing.
                if (leaderBoardAdapter.getItemCount() != 0) {
                    LeaderBoardAdapter leaderBoardAdapter2 = leaderBoardFragment.adapter;
                    if (leaderBoardAdapter2 == null) {
                        AppUtils.throwUninitialized("lAdapter");
                        throw null;
                    } else if (leaderBoardAdapter2.getItemCount() >= position.intValue() && position.intValue() > 0) {
                        ButtonItemBinding buttonItemBinding = leaderBoardFragment.binding;
                        if (buttonItemBinding == null) {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                        ((RecyclerView) buttonItemBinding.recyclerView).scrollToPosition(position.intValue() - 1);
                        break;
                    } else if (position.intValue() > 0) {
                        leaderBoardFragment.pendingPosition = 0;
                        leaderBoardFragment.loadUntilPosition(position, true);
                        break;
                    }
                }
                break;
            case 3:
                CommentItem commentItem = (CommentItem) target;
                CommentData commentData = (CommentData) payload;
                int i4 = CommentItem.DEFAULT_VALUE;
                // Full-screen dialog style with an expand/collapse window animation, both set
                // before the content is attached.
                Dialog dialog = new Dialog(commentItem.getContext(), R.style.FullScreenDialog);
                dialog.getWindow().setWindowAnimations(R.style.ExpandCollapse);
                // Inflated with a null parent, so the root's layout_ attributes are not applied;
                // the dialog itself is handed to the callback passed to setUpView.
                ViewImageDialog viewImageDialog = (ViewImageDialog) LayoutInflater.from(commentItem.getContext()).inflate(R.layout.dialog_view_image, null);
                viewImageDialog.setUpView(commentData.getImage(), commentData.getComment(), new ReceiptCallbackDispatcher(dialog, 26));
                dialog.setContentView(viewImageDialog);
                dialog.show();
                break;
            case 4:
                ActionCallback actionCallback = (ActionCallback) target;
                DiscountsFeedResponse.FeedItem item = (DiscountsFeedResponse.FeedItem) payload;
                int i5 = DiscountCompactItem.DEFAULT_VALUE;
                // Forwards the tapped feed item unchanged; what happens next is up to the
                // callback.
                actionCallback.onFeedItemClicked(item);
                break;
            case 5:
                DiscountItem2 discountItem2 = (DiscountItem2) target;
                DiscountsFeedResponse.FeedItem discount = (DiscountsFeedResponse.FeedItem) payload;
                // The swiped row closes (animated) before the listener receives the discount.
                discountItem2.swipeLayout.close(true);
                discountItem2.listener.onDiscountClick(discount);
                break;
            case 6:
                HeaderClickCallback headerClickCallback = (HeaderClickCallback) target;
                HeaderBaseData.SubHeaderData data = (HeaderBaseData.SubHeaderData) payload;
                int i6 = RewardStatsItem.DEFAULT_VALUE;
                AppUtils.requireNonNullParameter(headerClickCallback, "$clickListener");
                AppUtils.requireNonNullParameter(data, "$data");
                // Forwards the subheader data that the listener was built with.
                headerClickCallback.onHeaderClick(data);
                break;
            case 7:
                HeaderClickCallback clickListener = (HeaderClickCallback) target;
                RewardStatsItem rewardStatsItem = (RewardStatsItem) payload;
                int i7 = RewardStatsItem.DEFAULT_VALUE;
                AppUtils.requireNonNullParameter(clickListener, "$clickListener");
                AppUtils.requireNonNullParameter(rewardStatsItem, "this$0");
                // Unlike case 6, this passes the stats item itself rather than its data.
                clickListener.onHeaderClick(rewardStatsItem);
                return;
            default:
                VideoPreviewFragment videoPreviewFragment = (VideoPreviewFragment) target;
                // Reached for any actionType outside 0 to 7.
                CompoundButton compoundButton = (CheckBox) payload;
                int i8 = VideoPreviewFragment.DEFAULT_INDEX;
                // A CompoundButton toggles before its click listeners run, so isChecked is already
                // the new state; unchecking restores volume 1.0, the full level.
                AppUtils.requireNonNullParameter(videoPreviewFragment, "this$0");
                // A checked box mutes the preview
                ((ExoPlayer) videoPreviewFragment.player).setVolume(compoundButton.isChecked() ? 0.0f : 1.0f);
                return;
        }
    }
}
