/*
 * One callback object serves two listener interfaces, and kind together with the untyped target
 * decides what each call does. With kind 0 the target is a SurveyActivity: the survey callbacks
 * search its fragment manager for the first matching fragment and step or reset that fragment's
 * pager. With any other kind, c() and f() forward to a lifecycle2.ViewCallbacks target. The
 * RewardsListener methods ignore kind, cast the target to TabPagerAdapter and act on its
 * LoyaltyContainerFragment host. A target of the wrong type for the method called fails with
 * ClassCastException.
 */
package app.survey;

import androidx.fragment.app.Fragment;

import app.dialogs.PrefsStore;
import app.listing.RewardsListener;

import com.instabug.library.ui.custom.InstabugViewPager;
import com.instabug.survey.ui.SurveyActivity;
import com.torlarel.app.fragment.CarWashBottomSheet;
import com.torlarel.app.fragment.LoyaltyContainerFragment;
import com.torlarel.app.fragment.ProgressDialogCallback;
import com.torlarel.app.fragment.RedeemLoginSheet;
import com.torlarel.app.fragment.TabPagerAdapter;

import java.util.Iterator;
import java.util.List;

public final class SurveyCallbacks implements gn.a_2, RewardsListener {
    /**
     * Selects the behaviour. It must match the target's type, because methods cast target without
     * checking.
     */
    public final int kind;
    public final Object target;

    public SurveyCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Only the first fragment of the matching type is handled. The return inside the
                // loop ends the search even when F1() is false.
                List fragments = (List) ((SurveyActivity) obj).getSupportFragmentManager().getFragments();
                Iterator iterator = fragments.iterator();
                while (iterator.hasNext()) {
                    Fragment fragment = (Fragment) iterator.next();
                    if (fragment instanceof in.a_2) {
                        in.a_2 surveyFragment = (in.a_2) fragment;
                        if (surveyFragment.F1()) {
                            surveyFragment.a();
                        }
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void c() {
        switch (this.kind) {
            case 0:
                return;
            default:
                ((lifecycle2.ViewCallbacks) this.target).onHide();
                return;
        }
    }

    @Override
    public final void onDismiss() {
        ((LoyaltyContainerFragment) ((TabPagerAdapter) this.target).host).tabsAdapter.onCancel();
    }

    @Override
    public final void f() {
        switch (this.kind) {
            case 0:
                return;
            default:
                ((lifecycle2.ViewCallbacks) this.target).onShow();
                return;
        }
    }

    @Override
    public final void g() {
        switch (this.kind) {
            case 0:
                SurveyActivity surveyActivity = (SurveyActivity) this.target;
                Iterator iterator = ((List) surveyActivity.getSupportFragmentManager().getFragments()).iterator();
                while (iterator.hasNext()) {
                    Fragment fragment = (Fragment) iterator.next();
                    if (fragment instanceof in.g_2) {
                        // Before the pager is touched, the presenter animates the layout to
                        // PRIMARY if the activity has one.
                        mvp.Presenter presenter = surveyActivity.o0;
                        if (presenter != null) {
                            ((SurveyPresenter) presenter).setViewStateAnimated(SurveyPosition.PRIMARY, true);
                        }
                        in.g_2 surveyFragment = (in.g_2) fragment;
                        // The context, survey and pager must all be present. If any is missing
                        // nothing more happens, but the search still stops at this fragment.
                        if (surveyFragment.getContext() != null) {
                            bn.a_2 survey = surveyFragment.R0;
                            if (survey != null) {
                                InstabugViewPager instabugViewPager = surveyFragment.T0;
                                if (instabugViewPager != null) {
                                    // When p() is true, the step depends on layout direction:
                                    // right-to-left moves to item 0 only when V0 is 1, and
                                    // left-to-right calls N1(). When p() is false, the step is
                                    // posted to the pager 200 ms later.
                                    if (survey.p()) {
                                        if (app.bugreport.FragmentTransactionUtils.isRtl(surveyFragment.getContext())) {
                                            if (surveyFragment.V0 == 1) {
                                                instabugViewPager.setCurrentItem(0);
                                            }
                                        } else {
                                            surveyFragment.N1();
                                        }
                                    } else {
                                        instabugViewPager.postDelayed(new in.f_2(surveyFragment, instabugViewPager, 1), 200L);
                                    }
                                }
                            }
                        }
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void h() {
        switch (this.kind) {
            case 0:
                Iterator iterator = ((List) ((SurveyActivity) this.target).getSupportFragmentManager().getFragments()).iterator();
                while (iterator.hasNext()) {
                    Fragment fragment = (Fragment) iterator.next();
                    if (fragment instanceof in.g_2) {
                        in.g_2 surveyFragment = (in.g_2) fragment;
                        InstabugViewPager instabugViewPager = surveyFragment.T0;
                        if (surveyFragment.getContext() != null) {
                            bn.a_2 survey = surveyFragment.R0;
                            // Unlike g(), this path also requires S0 to be non-null.
                            if (survey != null && surveyFragment.S0 != null && instabugViewPager != null) {
                                if (survey.p()) {
                                    if (app.bugreport.FragmentTransactionUtils.isRtl(surveyFragment.getContext())) {
                                        surveyFragment.N1();
                                    } else if (instabugViewPager.getCurrentItem() != 2) {
                                        instabugViewPager.setCurrentItem(instabugViewPager.getCurrentItem() - 1);
                                        surveyFragment.K1();
                                    }
                                } else {
                                    // The deferred step waits 300 ms here, against 200 ms in g().
                                    instabugViewPager.postDelayed(new in.f_2(surveyFragment, instabugViewPager, 0), 300L);
                                }
                            }
                        }
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onInfo() {
        ((LoyaltyContainerFragment) ((TabPagerAdapter) this.target).host).viewPager.setCurrentItem(4);
    }

    @Override
    public final void onAction(String message, String extra) {
        Object obj = this.target;
        // A non-null message shows a RedeemLoginSheet whose callback receives this object, extra
        // and message. A null message shows a CarWashBottomSheet with the redeem error subject and
        // body from the loyalty config.
        if (message != null) {
            RedeemLoginSheet redeemLoginSheet = new RedeemLoginSheet(message, new ProgressDialogCallback(this, extra, message));
            // Both sheets go through the host's child fragment manager, so they are tied to the
            // host fragment's lifecycle.
            redeemLoginSheet.show(((LoyaltyContainerFragment) ((TabPagerAdapter) obj).host).getChildFragmentManager(), redeemLoginSheet.getTag());
            return;
        }
        CarWashBottomSheet carWashBottomSheet = new CarWashBottomSheet(PrefsStore.getLoyaltyConfig().getRedeemPointErrorSubject(), PrefsStore.getLoyaltyConfig().getRedeemPointErrorBody());
        carWashBottomSheet.show(((LoyaltyContainerFragment) ((TabPagerAdapter) obj).host).getChildFragmentManager(), carWashBottomSheet.getTag());
    }
}
