/*
 * Builds the offer details screen for the offer and presenter set on the fragment before its view
 * is created. onCreateView looks up each required child view in turn, fails with the name of the
 * first one missing, and then fills a store header, a compact offer card, fine print, an optional
 * participating stores block and an add-offer button. Address, participating-store and button
 * clicks go through OfferClickListener to the presenter, and offerData on the activity-scoped
 * OfferViewModel is observed for as long as the view lives.
 */
package com.torlarel.app.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.DiscountsFeedResponse;

import app.discount.ui.NoOpClickListener;
import app.dialogs.AppConfig;
import app.dialogs.ItemViewState;
import app.dialogs.PrefsStore;
import databinding.FragmentOfferDetailsBinding;
import databinding.LnDiscountFeedItemBinding;
import databinding.ParticipatingStoresBinding;
import databinding.StoreHeaderBinding;
import display.ElevationHelper;
import listeners.DiscountListener;
import observer.DispatchObserver;
import navigation.ActionCallback;
import viewmodel.OfferViewModel;
import androidx.viewbinding.ViewBindings;

public class OfferDetailsFragment extends BaseFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; OfferClickListener reads binding.loading,
     * so it only works while the view exists.
     */
    public FragmentOfferDetailsBinding binding;
    public static final int INITIAL_STATE = 0;
    public DiscountListener listener;
    /**
     * Must be set before onCreateView, which reads its discountData, settings and fine print
     * directly.
     */
    public DiscountsFeedResponse.FeedItem offer;
    /**
     * Given to the compact item when it binds, and called by OfferClickListener for store, offer
     * and add-offer clicks.
     */
    public ActionCallback presenter;

    public OfferDetailsFragment() {
        super();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_offer_details, container, false);
        // missingId is set to each id just before that id is looked up, so when a lookup returns
        // null the exception names that view.
        int missingId = R.id.btn_add_offer;
        // findChildViewById searches the views below rootView and returns null when none has the
        // id, which sends control to the exception at the end.
        Button addOfferButton = (Button)ViewBindings.findChildViewById(rootView, R.id.btn_add_offer);
        if(addOfferButton != null) {
            missingId = R.id.compact_item;
            View compactItem = ViewBindings.findChildViewById(rootView, R.id.compact_item);
            if(compactItem != null) {
                // The included compact item layout gets its own binding so its discountItem child
                // can be reached.
                LnDiscountFeedItemBinding compactItemBinding = LnDiscountFeedItemBinding.bind(compactItem);
                missingId = R.id.include_container;
                LinearLayout includeContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.include_container);
                if(includeContainer != null) {
                    // This id comes from another library's R class, but the lookup still searches
                    // this fragment's inflated layout for it.
                    missingId = com.instabug.all.R.id.linearLayout;
                    LinearLayout offerDetailContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, com.instabug.all.R.id.linearLayout);
                    if(offerDetailContainer != null) {
                        missingId = R.id.loading;
                        ProgressBar loading = (ProgressBar)ViewBindings.findChildViewById(rootView, R.id.loading);
                        if(loading != null) {
                            missingId = R.id.offerIdText;
                            TextView offerIdText = (TextView)ViewBindings.findChildViewById(rootView, R.id.offerIdText);
                            if(offerIdText != null) {
                                missingId = R.id.participatingHolder;
                                View participatingHolder = ViewBindings.findChildViewById(rootView, R.id.participatingHolder);
                                if(participatingHolder != null) {
                                    ParticipatingStoresBinding participatingBinding = ParticipatingStoresBinding.bind(participatingHolder);
                                    missingId = R.id.store_detail_view;
                                    View storeDetailView = ViewBindings.findChildViewById(rootView, R.id.store_detail_view);
                                    if(storeDetailView != null) {
                                        StoreHeaderBinding storeDetail = StoreHeaderBinding.bind(storeDetailView);
                                        missingId = com.instabug.all.R.id.textView2;
                                        TextView textBullet = (TextView)ViewBindings.findChildViewById(rootView, com.instabug.all.R.id.textView2);
                                        if(textBullet != null) {
                                            missingId = R.id.tncContainer;
                                            ConstraintLayout tncContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.tncContainer);
                                            if(tncContainer != null) {
                                                missingId = R.id.tncText;
                                                TextView finePrintText = (TextView)ViewBindings.findChildViewById(rootView, R.id.tncText);
                                                if(finePrintText != null) {
                                                    // Reached only when all eleven lookups succeed; the
                                                    // root is cast to ConstraintLayout, so the layout's
                                                    // root view must be one.
                                                    this.binding = new FragmentOfferDetailsBinding((ConstraintLayout)rootView, addOfferButton, compactItemBinding, includeContainer, offerDetailContainer, loading, offerIdText, participatingBinding, storeDetail, textBullet, tncContainer, finePrintText);
                                                    // Scoped to the activity, so fragments in the same
                                                    // activity share this OfferViewModel instance.
                                                    OfferViewModel viewModel = (OfferViewModel)new androidx.lifecycle.ViewModelProvider(requireActivity()).get(OfferViewModel.class);
                                                    // Color.parseColor throws IllegalArgumentException
                                                    // if primaryColor is not a recognised colour string.
                                                    this.binding.storeDetailView.storeContainer.setBackgroundColor(Color.parseColor(AppConfig.primaryColor));
                                                    // The address comes from the global
                                                    // AppConfig.storeData, not from the offer, and
                                                    // tapping it shows that store's details.
                                                    this.binding.storeDetailView.addressText.setText(AppConfig.storeData.getLocationData().getAddress());
                                                    this.binding.storeDetailView.addressText.setOnClickListener(new OfferClickListener(this, 0));
                                                    ((com.torlarel.app.listItem.DiscountCompactItem) this.binding.compactItem.discountItem).bind(this.offer, this.presenter, false);
                                                    this.binding.compactItem.discountItem.setOnClickListener(new NoOpClickListener(1));
                                                    // The elevation helper runs only on API level 23 and
                                                    // above; older devices show the card without it.
                                                    if(Build.VERSION.SDK_INT >= 23) {
                                                        ElevationHelper.apply(this.binding.compactItem.discountItem.findViewById(R.id.card_container));
                                                    }
                                                    this.binding.tncText.setText(this.offer.discountData.getFinePrintText());
                                                    // Only this branch sets the participating block
                                                    // visible; when showParticipating is false it keeps
                                                    // the visibility the layout gives it.
                                                    if(this.offer.discountData.settings.showParticipating) {
                                                        this.binding.participatingHolder.participatingContainer.setVisibility(View.VISIBLE);
                                                        this.binding.participatingHolder.participatingCopy.setText(this.offer.discountData.settings.participatingCopy);
                                                        this.binding.participatingHolder.participatingStores.setText(PrefsStore.getAppConfig().getParticipatingStoresCopy());
                                                        this.binding.participatingHolder.participatingStores.setTextColor(Color.parseColor(AppConfig.primaryColor));
                                                        // Tapping the participating stores text opens the
                                                        // offer by its id.
                                                        this.binding.participatingHolder.participatingStores.setOnClickListener(new OfferClickListener(this, 1));
                                                    }
                                                    ((GradientDrawable)this.binding.btnAddOffer.getBackground()).setColor(Color.parseColor(AppConfig.primaryColor));
                                                    boolean interactive_set = this.offer.discountData.settings.interactive_set;
                                                    // The label reflects the offer's state when the view
                                                    // is built: true shows "Offer Added", false shows
                                                    // "Add Offer".
                                                    this.binding.btnAddOffer.setText(interactive_set ? "Offer Added" : "Add Offer");
                                                    // The click shows the spinner and sends the toggled
                                                    // state to the presenter.
                                                    this.binding.btnAddOffer.setOnClickListener(new OfferClickListener(this, 2));
                                                    androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
                                                    DispatchObserver observer = new DispatchObserver(this, 1);
                                                    // Observing with the view lifecycle owner ends
                                                    // updates when the view is destroyed, the same
                                                    // moment the binding is cleared.
                                                    viewModel.offerData.observe(owner, observer);
                                                    return this.binding.getRoot();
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
        // getResourceName turns the int id into its full name, in package:id/entry form, for the
        // exception message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance lives on.
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The listener is optional; when set, the toolbar shows the pushed state titled "Offer
        // Details".
        if(this.listener != null) {
            this.listener.updateToolbar(ItemViewState.Pushed, "Offer Details");
        }
    }

}
