/*
 * Runs after a feature request submission finishes, reaching the form through the FormPresenter
 * held in the handler's data. Kind 0 dismisses the loading dialog and leaves the form with a back
 * press. It then moves the tabs fragment to its second page, reloads both pages and shows a thanks
 * dialog. Any other kind only dismisses the loading dialog. Nothing happens when the presenter's
 * view is null.
 */
package app.featurerequest.ui;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.instabug.featuresrequest.ui.FeaturesRequestActivity;

import java.util.List;

import app.diagnostics4.MultiTaskHandler;
import app.tabs.FeaturesTabsFragment;
import app.buffer.BufferFactory;
import app.featurelist.FeatureListFragment;
import featurerequest.ui.ThanksDialogFragment;

public final class SubmitSuccessRunnable implements Runnable {
    /**
     * 0 runs the full completion path; any other value only dismisses the loading dialog.
     */
    public final int kind;
    /**
     * Its data field must hold a FormPresenter; the casts below depend on it.
     */
    public final MultiTaskHandler target;

    public SubmitSuccessRunnable(MultiTaskHandler multiTaskHandler, int i) {
        this.kind = i;
        this.target = multiTaskHandler;
    }

    @Override
    public final void run() {
        int i = this.kind;
        MultiTaskHandler multiTaskHandler = this.target;
        switch (i) {
            case 0:
                FormContract view = ((FormPresenter) multiTaskHandler.data).view;
                if (view != null) {
                    NewFeatureFragment newFeatureFragment = (NewFeatureFragment) view;
                    // The hosting activity must be a FeaturesRequestActivity, whose loadingDialog
                    // is dismissed if present.
                    if (newFeatureFragment.getActivity() != null) {
                        DialogFragment navigation = ((FeaturesRequestActivity) newFeatureFragment.getActivity()).loadingDialog;
                        if (navigation != null) {
                            navigation.dismiss();
                        }
                    }
                    FormContract view2 = ((FormPresenter) multiTaskHandler.data).view;
                    NewFeatureFragment newFeatureFragment2 = (NewFeatureFragment) view2;
                    if (newFeatureFragment2.getActivity() != null) {
                        FeaturesRequestActivity activity = (FeaturesRequestActivity) newFeatureFragment2.getActivity();
                        // Going back first removes the form. Only after that are the remaining
                        // fragments searched for the tabs fragment.
                        activity.onBackPressed();
                        for (Fragment fragment : (List<Fragment>) activity.getSupportFragmentManager().getFragments()) {
                            if (!(fragment instanceof FeaturesTabsFragment)) {
                                continue;
                            }
                            FeaturesTabsFragment tabsFragment = (FeaturesTabsFragment) fragment;
                            ViewPager viewPager = tabsFragment.viewPager;
                            if (viewPager != null) {
                                // Index 1 selects the second page of the pager.
                                viewPager.setCurrentItem(1);
                            }
                            ((BufferFactory) tabsFragment.pagerAdapter.m(0)).reload();
                            ((FeatureListFragment) tabsFragment.pagerAdapter.m(1)).reload();
                            // Only the first FeaturesTabsFragment found is updated.
                            break;
                        }
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        // The thanks dialog is shown even when no tabs fragment was found.
                        new ThanksDialogFragment().show(fragmentManager, "thanks_dialog_fragment");
                        return;
                    }
                    return;
                }
                return;
            default:
                // Other kinds only dismiss the loading dialog and do not navigate.
                FormContract view3 = ((FormPresenter) multiTaskHandler.data).view;
                if (view3 != null) {
                    NewFeatureFragment newFeatureFragment3 = (NewFeatureFragment) view3;
                    if (newFeatureFragment3.getActivity() != null) {
                        DialogFragment navigation2 = ((FeaturesRequestActivity) newFeatureFragment3.getActivity()).loadingDialog;
                        if (navigation2 != null) {
                            navigation2.dismiss();
                        }
                    }
                    ((FormPresenter) multiTaskHandler.data).view.getClass();
                    return;
                }
                return;
        }
    }
}
