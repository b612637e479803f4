/*
 * Builds a list of feedback and support rows from the feedback categories in the stored app
 * version's features data, with one crash-report category appended last, and gives each row a
 * MultiActionClickListener. onResume and openFragment both set the toolbar state through
 * navigator, which is cast to ToolbarUpdater. openFragment swaps a child fragment into
 * support_container with vertical or horizontal slide animations and records it on the back stack.
 * DialogConfirmClickListener's default request-code branch reads this fragment's presenter and
 * activity before calling the backend's clearCache.
 */
package com.torlarel.app.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.GoodtoGo.finder.R;
import com.torlarel.app.activity.NavigationActivityCallbacks;
import com.torlarel.app.activity.ToolbarUpdater;
import com.torlarel.app.customView.horizontalSlider.HorizontalSliderItem;
import com.torlarel.app.model.FeedbackCategory;

import app.dialogs.AppConfig;
import app.dialogs.ButtonLevel;
import app.dialogs.FeedbackType;
import app.dialogs.ItemViewState;
import app.dialogs.PrefsStore;
import app.injection.BaseHiltFragment;
import listeners.DiscountListener;
import app.network.ServiceHolder;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

public class AboutFragment extends BaseHiltFragment {
    public static final int REQUEST_CODE = 0;
    /**
     * openFragment casts this to ToolbarUpdater with no null check, so it must be set and must
     * implement ToolbarUpdater before openFragment is called. onResume skips the toolbar update
     * while it is null.
     */
    public DiscountListener navigator;
    public NavigationActivityCallbacks activity;
    public ServiceHolder presenter;
    /**
     * Only PRIMARY selects the Default toolbar state in onResume. Any other value, null included,
     * selects Pushed.
     */
    public ButtonLevel pageType;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_about, container, false);

        LinearLayout feedbackContainer = view.findViewById(R.id.feedback_container);
        // The crash category below is appended to this returned list itself, not to a copy made
        // here.
        List<FeedbackCategory> feedbackCategories = PrefsStore.getAppVersion().getFeaturesData().getAttributes().getFeedbackCategories();

        // Added after the stored categories, so it is the row at the last index and never gets a
        // separator below it.
        feedbackCategories.add(new FeedbackCategory("App Crash or Glitch", "", "", null, null, null,
                null, null, null));
        for (int i = 0; i < feedbackCategories.size(); i++) {
            FeedbackCategory feedbackCategory = feedbackCategories.get(i);
            // Logout rows are left out for new users. The continue comes before the separator
            // step, so a skipped row adds neither a row nor a separator.
            if (feedbackCategory.getType().equalsIgnoreCase("Logout") && PrefsStore.isNewUser()) {
                continue;
            }
            TextView textItemViewLoyaltyCard = (TextView) inflater.inflate(R.layout.item_feedback, container, false);
            feedbackContainer.addView(textItemViewLoyaltyCard);
            // A separator follows every row except the one at the last index. With three
            // categories, rows 0 and 1 get one and row 2 does not. A single category gets none.
            if (feedbackCategories.size() > 1 && i != feedbackCategories.size() - 1) {
                View view1 = new View(getContext());
                view1.setBackgroundColor(getResources().getColor(R.color.TILE_GREY));
                // -1 is MATCH_PARENT, so the separator spans the full width and is 1 dp tall after
                // the conversion to pixels.
                view1.setLayoutParams(new LinearLayout.LayoutParams(-1, HorizontalSliderItem.dpToPx(getContext(), 1)));
                feedbackContainer.addView(view1);
            }

            // The comparison ignores case. URL and Logout rows get no trailing icon, and every
            // other type gets the right-arrow icon.
            if (feedbackCategory.getType().equalsIgnoreCase(FeedbackType.URL.toString()) ||
                    feedbackCategory.getType().equalsIgnoreCase("Logout")) {
                textItemViewLoyaltyCard.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                Context context = getContext();
                Object loaderInstance = ResourceManagerInternal.get();
                textItemViewLoyaltyCard.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(context, R.drawable.ic_keyboard_arrow_right), null);
            }
            textItemViewLoyaltyCard.setText(feedbackCategory.getTitle());
            // Color.parseColor throws IllegalArgumentException if AppConfig.primaryColor is not a
            // parsable color string.
            textItemViewLoyaltyCard.setTextColor(Color.parseColor(AppConfig.primaryColor));
            // Variant 1 of MultiActionClickListener receives the category, so each row acts on its
            // own category.
            textItemViewLoyaltyCard.setOnClickListener(new MultiActionClickListener(this, 1, feedbackCategory));
        }
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (navigator != null) {
            // A null pageType compares unequal to PRIMARY and so gives Pushed.
            ItemViewState state = pageType == ButtonLevel.PRIMARY ? ItemViewState.Default : ItemViewState.Pushed;
            ((ToolbarUpdater) navigator).updateToolbar(state, AppConfig.storePhone);
        }
    }

    /**
     * The tag is compared without case. "webview_fragment" slides vertically, and any other tag
     * slides horizontally. The tag names both the fragment and its back-stack entry.
     */
    public final void openFragment(Fragment frag, String tag) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        int startEnter;
        int startExit;
        int exitEnter;
        int exitExit;
        if (tag.equalsIgnoreCase("webview_fragment")) {
            startEnter = R.anim.activity_slidein_down;
            startExit = R.anim.activity_slideout_down;
            exitEnter = R.anim.activity_slidein_up;
            exitExit = R.anim.activity_slideout_up;
        } else {
            startEnter = R.anim.activity_slidein_right;
            startExit = R.anim.activity_slideout_right;
            exitEnter = R.anim.activity_slidein_left;
            exitExit = R.anim.activity_slideout_left;
        }
        // The arguments are enter, exit, popEnter and popExit, so the exit* values animate forward
        // navigation and the start* values animate the pop. For the web view: it enters with
        // slidein_up, the old fragment leaves with slideout_up, and on back the pair is
        // slidein_down and slideout_down.
        transaction.setCustomAnimations(exitEnter, exitExit, startEnter, startExit);
        transaction.replace(R.id.support_container, frag, tag);
        // Back then pops this transaction and restores the previous child in support_container.
        transaction.addToBackStack(tag);
        transaction.commit();
        // The toolbar is set to Pushed right after commit, whatever pageType is. onResume only
        // restores the toolbar state on the next resume.
        ItemViewState state = ItemViewState.Pushed;
        ((ToolbarUpdater) navigator).updateToolbar(state, AppConfig.storePhone);
    }

    public AboutFragment() {
        super(16);
    }
}
