/*
 * Hilt-injected fragment for managing loyalty cards: onCreateView fills every label and hint from
 * the stored loyalty config, wires five views to PaymentCardClickListener action codes, and binds
 * the card list to a ChoiceListAdapter inside a container hidden while the list is empty.
 * fetchCards later asks the loyalty service for the cards, and CardsLoadCallback refills that same
 * list and toggles the container. Attaching builds a Hilt context wrapper and injects the view
 * model once; getContext and the layout inflater hand out that wrapper instead of the host
 * context.
 */
package com.torlarel.app.fragment;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui3.ChoiceListAdapter;
import app.api.ServiceFactory;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.core3.FragmentComponentImpl;
import app.dialogs.AppConfig;
import app.dialogs.PrefsStore;
import app.network.ServiceHolder;

import com.GoodtoGo.finder.R;
import com.google.android.material.textfield.TextInputLayout;
import com.torlarel.app.model.FeaturesData;
import com.torlarel.app.model.LoyaltyConfig;
import com.torlarel.app.model.PaytronixRewardsCardsData;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import java.util.ArrayList;

public final class ManageCardFragment extends Fragment implements GeneratedComponentManager<Object> {
    public static final int DEFAULT_FLAG = 0;
    public Button addCardButton;
    public ChoiceListAdapter cardsAdapter;
    /**
     * Cards given at construction; null with the no-argument constructor, so a fragment created
     * that way starts with an empty list until fetchCards fills it.
     */
    public final PaytronixRewardsCardsData cardsData;
    public LinearLayout cardsContainer;
    public EditText cardNumberInput;
    public ContextWrapper componentContext;
    /**
     * Copied from Hilt's flag in initContext; when true, getContext returns the wrapper even while
     * super.getContext() is null.
     */
    public boolean contextAvailable;
    /**
     * The list the adapter is bound to; CardsLoadCallback clears and refills it in place, so
     * assigning a new list after onCreateView would leave the adapter showing the old one.
     */
    public ArrayList cards;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public TextView errorText;
    /**
     * Both onAttach overloads can run for one attach; this flag limits viewModel injection to the
     * first.
     */
    public boolean injected = false;
    public final Object lock = new Object();
    public EditText pinInput;
    public Button removeButton;
    public Button resetPasswordButton;
    public TextInputLayout passwordContainer;
    public TextInputLayout usernameContainer;
    public ServiceHolder viewModel;

    /**
     * The framework recreates fragments through a public no-argument constructor, which leaves
     * cardsData null.
     */
    public ManageCardFragment() {
        this.cardsData = null;
    }

    public ManageCardFragment(PaytronixRewardsCardsData paytronixRewardsCardsData) {
        this.cardsData = paytronixRewardsCardsData;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            // Reaches the application component through the fragment component and takes the
            // endpoint service as viewModel; the cast requires the generated component to
            // implement ComponentAccessor.
            this.viewModel = (ServiceHolder) ((FragmentComponentImpl) ((ComponentAccessor) generatedComponent())).appComponent.endpointService.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Reattaching is allowed only to the same activity; a wrapper left from an attach to a
        // different activity fails this check with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            this.viewModel = (ServiceHolder) ((FragmentComponentImpl) ((ComponentAccessor) generatedComponent())).appComponent.endpointService.get();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(R.layout.fragment_loyalty_managecard, viewGroup, false);
        // The stored loyalty config is used below without a null check, so it must be present
        // before the view is created.
        LoyaltyConfig loyaltyConfig = PrefsStore.getLoyaltyConfig();
        this.cardNumberInput = (EditText) viewInflate.findViewById(R.id.edt_cardnumber);
        this.pinInput = (EditText) viewInflate.findViewById(R.id.edit_pin);
        this.addCardButton = (Button) viewInflate.findViewById(R.id.btn_add_card);
        this.errorText = (TextView) viewInflate.findViewById(R.id.error_text);
        this.removeButton = (Button) viewInflate.findViewById(R.id.btn_remove);
        this.cardsContainer = (LinearLayout) viewInflate.findViewById(R.id.cardsContainer);
        this.resetPasswordButton = (Button) viewInflate.findViewById(R.id.btn_resetpass);
        this.cards = new ArrayList();
        TextView textView = (TextView) viewInflate.findViewById(R.id.tv_manage_title);
        TextView textView2 = (TextView) viewInflate.findViewById(R.id.tv_manage_subtitle);
        this.usernameContainer = (TextInputLayout) viewInflate.findViewById(R.id.username_container);
        this.passwordContainer = (TextInputLayout) viewInflate.findViewById(R.id.pass_container);
        TextView textView3 = (TextView) viewInflate.findViewById(R.id.manage_disable_subject);
        TextView textView4 = (TextView) viewInflate.findViewById(R.id.manage_disable_body);
        TextView textView5 = (TextView) viewInflate.findViewById(R.id.manage_reset_title);
        textView.setText(loyaltyConfig.getManageAddSubject());
        textView2.setText(loyaltyConfig.getManageAddBody());
        this.usernameContainer.setHint(loyaltyConfig.getManageAddCardInput());
        this.passwordContainer.setHint(loyaltyConfig.getManageAddPinInput());
        textView3.setText(loyaltyConfig.getManageDisableSubject());
        textView4.setText(loyaltyConfig.getManageDisableBody());
        textView5.setText(loyaltyConfig.getManageResetTitle());
        ((GradientDrawable) this.addCardButton.getBackground()).setColor(Color.parseColor(AppConfig.accentColor));
        ((GradientDrawable) this.removeButton.getBackground()).setColor(Color.parseColor(AppConfig.accentColor));
        this.addCardButton.setText(loyaltyConfig.getManageAddButtonCopy());
        this.removeButton.setText(loyaltyConfig.getManageDisableButtonCopy());
        this.resetPasswordButton.setText(loyaltyConfig.getManageResetButtonCopy());
        FeaturesData features = PrefsStore.getAppVersion().getFeaturesData();
        // The PIN field is hidden (GONE, 8) when the app's loyalty type equals one fixed name
        // ignoring case, and shown otherwise; getLoyaltyType must not return null here.
        this.passwordContainer.setVisibility(features.getLoyaltyType().equalsIgnoreCase("excentus") ? 8 : 0);
        // Action codes 0 to 4 go, in order, to the card number field, PIN field, add button,
        // remove button and reset-password button.
        this.cardNumberInput.setOnClickListener(new PaymentCardClickListener(this, 0));
        this.pinInput.setOnClickListener(new PaymentCardClickListener(this, 1));
        this.pinInput.setText("");
        this.addCardButton.setOnClickListener(new PaymentCardClickListener(this, 2));
        this.removeButton.setOnClickListener(new PaymentCardClickListener(this, 3));
        this.resetPasswordButton.setOnClickListener(new PaymentCardClickListener(this, 4));
        RecyclerView recyclerView = (RecyclerView) viewInflate.findViewById(R.id.recycler_view);
        // This replaces the list made above; the second list is the one handed to the adapter and
        // later refreshed by CardsLoadCallback.
        ArrayList cards = new ArrayList();
        this.cards = cards;
        if (this.cardsData != null) {
            cards.addAll(this.cardsData.getCards());
        }
        // getContext returns the Hilt wrapper, which is why the ContextWrapper cast holds.
        this.cardsAdapter = new ChoiceListAdapter(this.cards, (ContextWrapper) getContext(), loyaltyConfig.getManageDisableCardImg());
        getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(this.cardsAdapter);
        // An empty list gives GONE and any other size gives VISIBLE, the same rule
        // CardsLoadCallback applies after each reload.
        if (this.cards.size() == 0) {
            this.cardsContainer.setVisibility(8);
        } else {
            this.cardsContainer.setVisibility(0);
        }
        return viewInflate;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through a clone bound to the Hilt wrapper lets views created by this inflater
        // see the fragment's component context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach, null is returned without building a wrapper unless an earlier initContext
        // set contextAvailable.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContext() {
        // The wrapper is built once and kept across calls; later calls leave both fields
        // unchanged.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Requests the managed cards from the ServiceFactory singleton and gives the response to
     * CardsLoadCallback with action 1, its reload branch; onCreateView must already have run
     * because that branch touches cards, cardsAdapter and cardsContainer.
     */
    public static void fetchCards(ManageCardFragment manageCardFragment) {
        // Fails fast when the view model has not been injected
        manageCardFragment.viewModel.getClass();
        ServiceFactory.getInstance().getLoyaltyManageCards().enqueue(new CardsLoadCallback(manageCardFragment, 1));
    }
}
