/*
 * Hilt-injected fragment showing a support form. onCreateView inflates the layout and builds a
 * FragmentSupportBinding only if every required view is found, throwing otherwise; onViewCreated
 * then fills the issue dropdown from issueOptions, applies hints from feedbackCategory, attaches
 * FormClickListener codes to four views and tints the continue button. Attaching builds the Hilt
 * context wrapper and injects viewModel once, and getContext and the layout inflater return that
 * wrapper. issueOptions and feedbackCategory must be set before the view is created.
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
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBindings;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import databinding.FragmentSupportBinding;
import app.core3.AppComponent;
import app.core3.FragmentComponentImpl;
import app.location.LocationTracker;
import app.dialogs.AppConfig;
import app.network.ServiceHolder;

import com.GoodtoGo.finder.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torlarel.app.activity.NavigationActivityCallbacks;
import com.torlarel.app.model.FeedbackCategory;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import java.util.List;

public class SupportFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Hilt wrapper around the host context, created once by initContext and returned from
     * getContext.
     */
    public ContextWrapper componentContext;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is valid only while the view exists.
     */
    public FragmentSupportBinding binding;
    public boolean contextAvailable;
    /**
     * Must be set before onViewCreated, which reads its placeholders without a null check.
     */
    public FeedbackCategory feedbackCategory;
    /**
     * Both onAttach overloads can run for one attach; this flag keeps injectMembers to a single
     * injection.
     */
    public boolean injected = false;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public NavigationActivityCallbacks hostActivity;
    /**
     * Entries for the issue dropdown; when null or empty, the issue field is hidden instead.
     */
    public List issueOptions;
    public String storeAddress;
    public ServiceHolder viewModel;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Reattaching is allowed only to the same activity; a wrapper left from an attach to a
        // different activity fails this check with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectMembers();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(R.layout.fragment_support, viewGroup, false);
        // Id of the first required view that could not be found
        int missingId = R.id.btnContinue;
        // Each successful lookup moves missingId to the next id before that id is looked up, so a
        // null at any step falls through to the throw with that view's id. For example, if
        // edt_email is absent, missingId still holds R.id.edt_email and the message ends with its
        // resource name in the form package:id/edt_email.
        Button continueButton = (Button) ViewBindings.findChildViewById(viewInflate, R.id.btnContinue);
        if (continueButton != null) {
            missingId = R.id.edt_email;
            TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, R.id.edt_email);
            if (emailInput != null) {
                missingId = R.id.edt_email_container;
                TextInputLayout emailContainer = (TextInputLayout) ViewBindings.findChildViewById(viewInflate, R.id.edt_email_container);
                if (emailContainer != null) {
                    missingId = R.id.edt_issue_container;
                    TextInputLayout issueContainer = (TextInputLayout) ViewBindings.findChildViewById(viewInflate, R.id.edt_issue_container);
                    if (issueContainer != null) {
                        missingId = R.id.edt_issue_dropdown;
                        AutoCompleteTextView issueDropdown = (AutoCompleteTextView) ViewBindings.findChildViewById(viewInflate, R.id.edt_issue_dropdown);
                        if (issueDropdown != null) {
                            missingId = R.id.edt_message;
                            TextInputEditText messageInput = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, R.id.edt_message);
                            if (messageInput != null) {
                                missingId = R.id.edt_msg_container;
                                TextInputLayout messageContainer = (TextInputLayout) ViewBindings.findChildViewById(viewInflate, R.id.edt_msg_container);
                                if (messageContainer != null) {
                                    missingId = com.instabug.all.R.id.scrollView;
                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(viewInflate, com.instabug.all.R.id.scrollView);
                                    if (scrollView != null) {
                                        missingId = R.id.storeAddress;
                                        TextInputEditText storeAddressText = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, R.id.storeAddress);
                                        if (storeAddressText != null) {
                                            missingId = R.id.storeAddressContainer;
                                            TextInputLayout storeAddressContainer = (TextInputLayout) ViewBindings.findChildViewById(viewInflate, R.id.storeAddressContainer);
                                            if (storeAddressContainer != null) {
                                                // Reached only when all ten views exist; the root is
                                                // the inflated view itself, cast to
                                                // ConstraintLayout.
                                                FragmentSupportBinding fragmentSupportBinding = new FragmentSupportBinding((ConstraintLayout) viewInflate, continueButton, emailInput, emailContainer, issueContainer, issueDropdown, messageInput, messageContainer, scrollView, storeAddressText, storeAddressContainer);
                                                this.binding = fragmentSupportBinding;
                                                return fragmentSupportBinding.getRoot();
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
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Runs after onCreateView, so binding is set; the dropdown rows use the platform
        // simple_dropdown_item_1line layout, while null or empty options hide the whole issue
        // field.
        if (this.issueOptions != null && !this.issueOptions.isEmpty()) {
            ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_dropdown_item_1line, this.issueOptions);
            ((AutoCompleteTextView) this.binding.issueDropdown).setAdapter(arrayAdapter);
        } else {
            ((TextInputLayout) this.binding.issueContainer).setVisibility(8);
        }
        // Each hint replaces the layout's own hint only when the category supplies one, so a null
        // placeholder keeps the default.
        if (this.feedbackCategory.getEmail_placeholder() != null) {
            ((TextInputLayout) this.binding.emailContainer).setHint(this.feedbackCategory.getEmail_placeholder());
        }
        if (this.feedbackCategory.getStore_address_placeholder() != null) {
            ((TextInputLayout) this.binding.storeAddressContainer).setHint(this.feedbackCategory.getStore_address_placeholder());
        }
        if (this.feedbackCategory.getIssue_option_placeholder() != null) {
            ((TextInputLayout) this.binding.issueContainer).setHint(this.feedbackCategory.getIssue_option_placeholder());
        }
        // After the hints, FormClickListener codes 0 to 3 go, in order, to the store address
        // field, message field, issue dropdown and continue button, and the continue button is
        // tinted with the primary colour, which needs a GradientDrawable background.
        if (this.feedbackCategory.getIssue_body_placeholder() != null) {
            ((TextInputEditText) this.binding.messageInput).setHint(this.feedbackCategory.getIssue_body_placeholder());
        }
        ((TextInputEditText) this.binding.storeAddressInput).setOnClickListener(new FormClickListener(this, 0));
        ((TextInputEditText) this.binding.messageInput).setOnClickListener(new FormClickListener(this, 1));
        ((AutoCompleteTextView) this.binding.issueDropdown).setOnClickListener(new FormClickListener(this, 2));
        ((GradientDrawable) ((Button) this.binding.continueButton).getBackground()).setColor(Color.parseColor(AppConfig.primaryColor));
        ((Button) this.binding.continueButton).setOnClickListener(new FormClickListener(this, 3));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through a clone bound to the Hilt wrapper lets views created by this inflater
        // see the fragment's component context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy while the fragment itself may live on; code that runs after
        // this must not read binding until onCreateView sets it again.
        this.binding = null;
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
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists; the second check inside the
        // lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void setMenuVisibility(boolean z) {
        super.setMenuVisibility(z);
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

    public final void initContext() {
        // Built once; contextAvailable copies Hilt's flag, and when it is true getContext keeps
        // returning the wrapper even while super.getContext() is null.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Reaches the application component through the fragment component; the storage provider is
     * resolved too, but only the endpoint service is kept, as viewModel.
     */
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            AppComponent appComponent = ((FragmentComponentImpl) ((GeneratedMarker) generatedComponent())).appComponent;
            LocationTracker locationTracker = (LocationTracker) appComponent.storage.get();
            this.viewModel = (ServiceHolder) appComponent.endpointService.get();
        }
    }
}
