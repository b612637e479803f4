/*
 * Profile editing form that also sets up its own dependency-injection component. On attach it
 * creates a component-aware context wrapper and, only once, takes the service holder from the
 * component. onCreateView binds the form fields, fills the title dropdown from a resource array,
 * and fetches states into the state dropdown. It also watches the date-of-birth field and wires
 * the save button. When a web URL was given, a web view child fragment is shown in the frame
 * container. Otherwise the loyalty profile is requested and the scrolling form is made visible.
 */
package com.torlarel.app.fragment;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;

import app.api.ServiceFactory;
import com.GoodtoGo.finder.R;
import com.torlarel.app.activity.CallbackAdapter;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.core3.FragmentComponentImpl;
import app.dialogs.AppConfig;
import listeners.CheckChangeListener;
import dagger.hilt.internal.Preconditions;
import app.network.ServiceHolder;

import java.util.ArrayList;

public final class FormFragment extends BaseNavigationFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureComponentManager and returned by getContext, so adapters built with
     * getContext use this wrapper.
     */
    public ContextWrapper componentManager;
    public boolean disableContext;
    /**
     * volatile for the double-checked lock in generatedComponent.
     */
    public volatile FragmentComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the presenter is looked up once per instance.
     */
    public boolean injected = false;
    public ServiceHolder presenter;
    public AutoCompleteTextView titleSpinner, stateSpinner;
    public EditText firstNameField, lastNameField, addressField, cityField , zipCodeField, emailField, phoneField, dobField;
    public CheckBox confirmCheckBox;
    public Button saveButton;
    /**
     * The state adapter is built over this list, so entries added to it show in the dropdown once
     * the adapter is notified.
     */
    public ArrayList<String> stateNames;
    public String selectedValue = "0";
    public static final int DEFAULT_INDEX = 0;
    public ScrollView scrollView;

    /**
     * Decides the branch at the end of onCreateView: non-null shows the web view, and null loads
     * the native profile form.
     */
    public final String webUrl;

    public FormFragment() {
        // The no-argument form leaves webUrl null, so the fragment takes the native form path.
        this(null);
    }

    public FormFragment(String webUrl) {
        this.webUrl = webUrl;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = this.componentManager;
        // Attaching again to a different activity fails this check, because the wrapper stays
        // bound to the first one.
        Preconditions.checkArgument(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // inject the repository only once
        if (!injected) {
            injected = true;
            presenter = (ServiceHolder) ((FragmentComponentImpl) (FormFragmentInjector) generatedComponent()).appComponent.endpointService.get();
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // inject the repository only once
        if (!injected) {
            injected = true;
            presenter = (ServiceHolder) ((FragmentComponentImpl) (FormFragmentInjector) generatedComponent()).appComponent.endpointService.get();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_excentus_edit_account, container, false);

        // initialize variable
        titleSpinner = view.findViewById(R.id.title_spinner);
        firstNameField = view.findViewById(R.id.et_first_name);
        lastNameField = view.findViewById(R.id.et_last_name);
        addressField = view.findViewById(R.id.et_address);
        cityField = view.findViewById(R.id.edt_city);
        stateSpinner = view.findViewById(R.id.edt_state);
        zipCodeField = view.findViewById(R.id.edt_zipcode);
        emailField = view.findViewById(R.id.et_email);
        phoneField = view.findViewById(R.id.et_phone);
        dobField = view.findViewById(R.id.et_dob);
        saveButton = view.findViewById(R.id.btn_save_profile);
        confirmCheckBox = view.findViewById(R.id.cb_confirm);
        // Color.parseColor throws IllegalArgumentException on a primary color string it cannot
        // parse.
        saveButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));

        // A new empty list on every view creation, so a recreated view starts without states until
        // the request below answers.
        stateNames = new ArrayList<>();

        ArrayAdapter<CharSequence> adapter;
        adapter = ArrayAdapter.createFromResource(getContext(), R.array.title_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        titleSpinner.setAdapter(adapter);
        // The title, state and save listeners all use FormClickListener3. They differ only by
        // kinds 0, 1 and 2.
        titleSpinner.setOnClickListener(new FormClickListener3(this, 0));


        // OnCheckedChangeListener for confirmation checkbox
        confirmCheckBox.setOnCheckedChangeListener(new CheckChangeListener(this, 1));

        // create an adapter for the AutoCompleteTextView
        final ArrayAdapter<String> adapterState = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, stateNames);
        adapterState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stateSpinner.setAdapter(adapterState);
        stateSpinner.setOnClickListener(new FormClickListener3(this, 1));

        // The reply goes to CallbackAdapter together with the state adapter, which that callback
        // updates.
        ServiceFactory.getService().getStates("1").enqueue(new CallbackAdapter(this, 6, adapterState));
        dobField.addTextChangedListener(new DateTextWatcher(this));

        // Set up the save button listener
        saveButton.setOnClickListener(new FormClickListener3(this, 2));

        // Looked up before the branch, because only the native path changes its visibility here.
        scrollView=view.findViewById(com.instabug.all.R.id.scrollView);
        if (webUrl != null) {
            RTWebViewFragment webViewFragment = new RTWebViewFragment();
            webViewFragment.url = webUrl;
            webViewFragment.navigationListener = null;
            webViewFragment.title = "";
            webViewFragment.showBottomBar = false;
            androidx.fragment.app.FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            // The child fragment replaces whatever is in frameContainer. It is added to the back
            // stack under the same tag, so Back pops the web view first. commit is asynchronous,
            // so the child is attached after this method returns.
            fragmentTransaction.replace(R.id.frameContainer, webViewFragment, "webview_fragment");
            fragmentTransaction.addToBackStack("webview_fragment");
            fragmentTransaction.commit();
        }else {
            // The form is made visible right away, before the profile reply arrives.
            ServiceFactory.getService().getLoyaltyProfile().enqueue(new com.google.android.gms.internal.measurement.r3_2(this, 1));
            scrollView.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked a second time inside the lock so only one thread creates the manager.
        if (this.generatedComponentCache == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // disableContext is set only alongside the first wrapper, which decides getContext's
            // behaviour after detach.
            this.disableContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the context fix is disabled. Otherwise it returns the
        // cached wrapper.
        if (super.getContext() == null && !this.disableContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

}
