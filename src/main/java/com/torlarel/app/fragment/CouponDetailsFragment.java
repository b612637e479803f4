/*
 * Shows one coupon with its redeem buttons, comment list, participating stores, countdown, store
 * header and expandable fine print. onCreateView inflates the layout and checks every required
 * child view by id before building FragmentCommentsBinding. onViewCreated then reads discount,
 * locationManager, userSession and commentsEnabled, so these must be set before the view is
 * created. The countdown timer lives past the view and is cancelled in onDestroy, while the
 * binding is cleared in onDestroyView. Colours come from AppConfig.primaryColor through
 * Color.parseColor, which throws IllegalArgumentException if that string is not a valid colour.
 */
package com.torlarel.app.fragment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics2.ActionRunnable;
import navigation.ActionCallback;
import databinding.ContentBinding;
import databinding.FragmentCommentsBinding;
import databinding.ToolbarBinding;
import app.dialogs.AppConfig;
import app.dialogs.ItemViewState;
import app.dialogs.PrefsStore;
import app.dispatch4.TaskRunner;
import listeners.DiscountListener;
import app.listing.CommentAdapter;
import app.location.LocationTracker;
import app.network.ServiceHolder;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import com.GoodtoGo.finder.R;
import com.torlarel.app.activity.ToolbarUpdater;
import com.torlarel.app.customView.RedeemHeaderView;
import com.torlarel.app.customView.TagsView;
import com.torlarel.app.model.DiscountData;
import com.torlarel.app.model.DiscountsFeedResponse;
import com.torlarel.app.model.StatisticsData;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class CouponDetailsFragment extends HiltFragmentBase {

    public static final int UNSET_VALUE = 0;
    /**
     * Boxed, but unboxed in onViewCreated, so leaving it null throws NullPointerException there.
     */
    public Boolean commentsEnabled;

    public FragmentCommentsBinding binding;
    public DiscountData discount;
    public DiscountListener activityListener;
    public LocationTracker locationManager;
    public ServiceHolder userSession;
    public int pendingState;
    /**
     * Assigned only in onViewCreated. Calling addMoreLink before that throws NullPointerException.
     */
    public TextView finePrintTextView;
    public CommentAdapter adapter;
    /**
     * Set only when a countdown is shown. It is cancelled in onDestroy, not in onDestroyView.
     */
    public CountDownTimer countdownTimer;
    public DiscountsFeedResponse.FeedItem feedItem;
    public ActionCallback navigator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with attachToRoot false, because the fragment returns the view and the
        // framework attaches it.
        View view = layoutInflater.inflate(R.layout.fragment_comments, viewGroup, false);
        // i always holds the id of the lookup in progress, so the exception at the end names the
        // view that was missing. For example, if btn_reminder_set is absent, i equals
        // R.id.btn_reminder_set when the throw runs.
        int i = R.id.btn_redeem;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_redeem);
        if (button != null) {
            i = R.id.btn_reminder_set;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btn_reminder_set);
            if (button2 != null) {
                i = R.id.btn_signup_redeem;
                Button button3 = (Button) ViewBindings.findChildViewById(view, R.id.btn_signup_redeem);
                if (button3 != null) {
                    i = R.id.btn_signup_remind;
                    Button button4 = (Button) ViewBindings.findChildViewById(view, R.id.btn_signup_remind);
                    if (button4 != null) {
                        i = R.id.commentContainer;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.commentContainer);
                        if (linearLayout != null) {
                            i = R.id.finePrintContainer;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.finePrintContainer);
                            if (relativeLayout != null) {
                                i = R.id.frame;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame);
                                if (frameLayout != null) {
                                    i = R.id.include_container;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.include_container);
                                    if (linearLayout2 != null) {
                                        // This id and the swipe refresh id are resolved from
                                        // another package's R class, so the layout must contain
                                        // views with those resolved ids.
                                        i = com.instabug.all.R.id.linearLayout;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, com.instabug.all.R.id.linearLayout);
                                        if (linearLayout3 != null) {
                                            i = R.id.list;
                                            ListView listView = (ListView) ViewBindings.findChildViewById(view, R.id.list);
                                            if (listView != null) {
                                                i = R.id.participatingContainer;
                                                View findChildView = ViewBindings.findChildViewById(view, R.id.participatingContainer);
                                                if (findChildView != null) {
                                                    // participatingContainer is an included layout and
                                                    // is wrapped in its own binding rather than stored
                                                    // as a plain view.
                                                    ContentBinding participatingBinding = ContentBinding.bind(findChildView);
                                                    i = R.id.participatingIncContainer;
                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.participatingIncContainer);
                                                    if (linearLayout4 != null) {
                                                        i = R.id.show_less;
                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.show_less);
                                                        if (appCompatTextView != null) {
                                                            i = R.id.store_detail_view;
                                                            View findChildView2 = ViewBindings.findChildViewById(view, R.id.store_detail_view);
                                                            if (findChildView2 != null) {
                                                                // store_detail_view is likewise an included layout,
                                                                // bound as a ToolbarBinding.
                                                                ToolbarBinding storeDetailBinding = ToolbarBinding.bind(findChildView2);
                                                                i = com.instabug.all.R.id.swipeRefreshLayout;
                                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, com.instabug.all.R.id.swipeRefreshLayout);
                                                                if (swipeRefreshLayout != null) {
                                                                    i = R.id.tvComment;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvComment);
                                                                    if (textView != null) {
                                                                        i = R.id.tv_fine_print1;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_fine_print1);
                                                                        if (textView2 != null) {
                                                                            i = R.id.tv_fine_print2;
                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_fine_print2);
                                                                            if (textView3 != null) {
                                                                                i = R.id.tv_here;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_here);
                                                                                if (textView4 != null) {
                                                                                    i = R.id.tv_submit_comment;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_submit_comment);
                                                                                    if (textView5 != null) {
                                                                                        i = R.id.tv_timers;
                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_timers);
                                                                                        if (textView6 != null) {
                                                                                            // Several views are only checked for presence and
                                                                                            // are not kept in the binding: finePrintContainer,
                                                                                            // frame, include_container, linearLayout,
                                                                                            // participatingIncContainer, show_less, tvComment
                                                                                            // and both fine print texts. onViewCreated finds the
                                                                                            // fine print views again with findViewById.
                                                                                            binding = new FragmentCommentsBinding((ConstraintLayout) view, button, button2, button3, button4, linearLayout, listView, participatingBinding, storeDetailBinding, swipeRefreshLayout, textView4, textView5, textView6);
                                                                                            return view;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the numeric id in i into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final void addMoreLink() {
        // Posting defers the TaskRunner until the view's message queue runs it, after the text
        // view has been laid out.
        this.finePrintTextView.post(new TaskRunner(this, " more", "more", 19));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer run once the fragment is destroyed.
        CountDownTimer countDownTimer = this.countdownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy. Any later callback that touches
        // binding would throw NullPointerException.
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        DiscountListener listener = this.activityListener;
        if (listener != null) {
            // The listener must implement ToolbarUpdater, or this cast throws ClassCastException.
            ToolbarUpdater updater = (ToolbarUpdater) listener;
            updater.updateToolbar(ItemViewState.Pushed, "Coupon Details");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        View view2;
        // Comments are hidden (8 is View.GONE) when either the fragment flag or the discount's own
        // setting disables them.
        if (!this.commentsEnabled || !discount.settings.commentsEnabled) {
            this.binding.commentContainer.setVisibility(8);
        }
        ((RedeemHeaderView) view.findViewById(R.id.rl_header)).setUpView(this.discount);
        this.adapter = new CommentAdapter(getActivity(), this.locationManager, this.discount, this.userSession);
        binding.list.setAdapter(this.adapter);
        long currentTimeMillis = System.currentTimeMillis();
        StatisticsData statisticsData = this.discount.getStatisticsData();
        // True when the current location is outside the redeemable area and the discount is not
        // online-only. Coordinates are narrowed to float for the check.
        boolean isInTeen = !this.discount.isRedeemableGeo((float) this.locationManager.getLatitude(), (float) this.locationManager.getLongitude()) && !this.discount.isOnlineOnly();
        boolean isLockedOutFromUse = statisticsData.isLockedOutFromUse();
        // Any time state other than 2 counts as a lock-out. The same state value also drives the
        // timer display further down.
        boolean isLockedOutFromTime = statisticsData.getLockedOutFromTimeState(currentTimeMillis) != 2;
        // z is true when any of the three lock-outs applies, and it is handed to the redeem click
        // handler.
        boolean z = isLockedOutFromUse || isLockedOutFromTime || isInTeen;
        // New users get the sign-up redeem button. Everyone else gets the regular redeem button,
        // and 0 (View.VISIBLE) is applied to whichever was chosen.
        if (PrefsStore.isNewUser()) {
            view2 = this.binding.btnSignupRedeem;
        } else {
            this.binding.tvHere.setVisibility(8);
            view2 = this.binding.btnRedeem;
        }
        view2.setVisibility(0);
        this.binding.btnRedeem.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
        // tvHere ends up GONE on both branches of the check above.
        this.binding.tvHere.setVisibility(8);
        // The integer passed to ButtonClickListener picks its action: 3 is sign-up redeem, 4 is
        // sign-up remind, 0 is the participating stores link, 1 is submit comment and 2 is the
        // store address.
        this.binding.btnSignupRedeem.setOnClickListener(new ButtonClickListener(this, 3));
        this.binding.btnSignupRemind.setOnClickListener(new ButtonClickListener(this, 4));
        this.binding.btnRedeem.setOnClickListener(new RedeemClickListener(this, z));
        this.binding.btnSignupRemind.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
        this.binding.btnSignupRedeem.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
        ((GradientDrawable) this.binding.btnReminderSet.getBackground()).setStroke(2, Color.parseColor(AppConfig.primaryColor));
        this.binding.btnReminderSet.setTextColor(Color.parseColor(AppConfig.primaryColor));
        this.binding.tvHere.setTextColor(Color.parseColor(AppConfig.primaryColor));
        this.binding.swipeRefreshLayout.setColorSchemeColors(Color.parseColor(AppConfig.primaryColor));
        // Pull-to-refresh is handled by FragmentTask in mode 0.
        this.binding.swipeRefreshLayout.setOnRefreshListener(new FragmentTask(0, this));
        // Tutorial mock discounts skip the comment load entirely.
        if (!discount.isTutorialMock()) {
            // Reset the adapter state and load comments from the start
            CommentAdapter commentAdapter = this.adapter;
            commentAdapter.items = new ArrayList<>();
            commentAdapter.removeLoadingItem();
            commentAdapter.lastCount = 0;
            commentAdapter.reachedEnd = false;
            LocationTracker tracker = commentAdapter.locationProvider;
            tracker.getLatitude();
            tracker.getLongitude();
            // The true flag is passed together with the freshly emptied item list and zeroed
            // lastCount and reachedEnd.
            commentAdapter.loadComments(true, null);
        }
        // The participating stores block stays at its layout default unless the discount settings
        // enable it.
        if (discount.settings.showParticipating) {
            ((LinearLayout) this.binding.participatingContainer.participatingLayout).setVisibility(0);
            ((TextView) this.binding.participatingContainer.participatingCopy).setText(discount.settings.participatingCopy);
            ((TextView) this.binding.participatingContainer.participatingStoresLink).setText(PrefsStore.getAppConfig().getParticipatingStoresCopy());
            ((TextView) this.binding.participatingContainer.participatingStoresLink).setTextColor(Color.parseColor(AppConfig.primaryColor));
            ((TextView) this.binding.participatingContainer.participatingStoresLink).setOnClickListener(new ButtonClickListener(this, 0));
        }
        this.binding.tvSubmitComment.setOnClickListener(new ButtonClickListener(this, 1));
        this.binding.tvTimers.setTextColor(Color.parseColor(AppConfig.primaryColor));
        long currentTimeMillis2 = System.currentTimeMillis();
        StatisticsData statisticsData2 = this.discount.getStatisticsData();
        int lockedOutFromTimeState = statisticsData2.getLockedOutFromTimeState(currentTimeMillis2);
        long nextEventTime = statisticsData2.getNextEventTime(currentTimeMillis2);
        // The countdown is hidden when the next event is now or past, or when the state is 2 and
        // the event is more than 7 whole days away. toDays truncates, so 7 days 23 hours gives 7,
        // which is not greater than 7, and the timer is shown. Ten days away in state 2 gives 10
        // and hides it.
        if (nextEventTime <= currentTimeMillis2 || (lockedOutFromTimeState == 2 && TimeUnit.MILLISECONDS.toDays(nextEventTime - currentTimeMillis2) > 7)) {
            this.binding.tvTimers.setVisibility(8);
        } else {
            this.binding.tvTimers.setVisibility(0);
            // State 1 selects one text format for both the initial label and the ticking timer.
            boolean z3 = lockedOutFromTimeState == 1;
            this.binding.tvTimers.setText(TagsView.formatTimeLeft(z3, nextEventTime - currentTimeMillis2));
            // The timer starts from the same remaining milliseconds used for the label. start()
            // returns the timer, which is kept so onDestroy can cancel it.
            this.countdownTimer = new CountdownTagTimer(this, nextEventTime - currentTimeMillis2, z3).start();
        }
        // A "white" top bar theme gives a white background with general text colour. Any other
        // theme gives a primary-colour background with white text and icons.
        boolean equals = Objects.equals(PrefsStore.getAppConfig().getTopBarTheme(), "white");
        int color = equals ? getResources().getColor(android.R.color.white) : Color.parseColor(AppConfig.primaryColor);
        int color2 = equals ? getResources().getColor(R.color.RT_GENERAL_TEXT) : getResources().getColor(android.R.color.white);
        ((ImageView) this.binding.storeDetailView.storeIcon).setColorFilter(color2);
        ((TextView) this.binding.storeDetailView.storeAddress).setTextColor(color2);
        androidx.core.widget.TextViewCompat.setCompoundDrawableTintList((TextView) this.binding.storeDetailView.storeAddress, ColorStateList.valueOf(color2));
        ((TextView) this.binding.storeDetailView.storeLabel).setTextColor(color2);
        ((LinearLayout) this.binding.storeDetailView.storeContainer).setBackgroundColor(color);
        // The default store swaps in a star icon. Other stores keep the layout's icon.
        if (AppConfig.storeData.defaultStore) {
            ((ImageView) this.binding.storeDetailView.storeIcon).setImageResource(R.drawable.ic_star);
        }
        ((TextView) this.binding.storeDetailView.storeAddress).setText(AppConfig.storeData.getLocationData().getAddress());
        ((TextView) this.binding.storeDetailView.storeAddress).setOnClickListener(new ButtonClickListener(this, 2));
        TextView textView = (TextView) view.findViewById(R.id.tv_fine_print1);
        this.finePrintTextView = (TextView) view.findViewById(R.id.tv_fine_print2);
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.show_less);
        appCompatTextView.setTextColor(Color.parseColor(AppConfig.primaryColor));
        appCompatTextView.setSupportCompoundDrawablesTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
        // With no fine print, the first text is GONE but the second is only INVISIBLE (4), so it
        // still takes up layout space.
        if (discount.getFinePrintText() == null || discount.getFinePrintText().isEmpty()) {
            textView.setVisibility(8);
            this.finePrintTextView.setVisibility(4);
        } else {
            this.finePrintTextView.setText(discount.getFinePrintText());
            textView.setText(discount.getFinePrintText());
        }
        // Posted so ActionRunnable runs after the fine print view has been laid out.
        this.finePrintTextView.post(new ActionRunnable(this, 9));
        ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.finePrintContainer);
        // Both listeners share the show-less view and the container. The last argument, 0 for the
        // text and 1 for show-less, selects their behaviour.
        this.finePrintTextView.setOnClickListener(new ExpandTextClickListener(this, appCompatTextView, viewGroup, 0));
        appCompatTextView.setOnClickListener(new ExpandTextClickListener(this, appCompatTextView, viewGroup, 1));
    }
}
