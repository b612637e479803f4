package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import app.core.LocalizedStringResolver;


import java.util.Locale;

import mvp.Presenter;

/**
 * Abstract Fragment class provides unified way of setting up views and using presenters.
 *
 * @param <P> corresponding Presenter class
 */
public abstract class BaseFragment<P> extends Fragment implements ChatItem {

    @Nullable
    public View rootView;

    public Presenter presenter;

    /** The screen's title, shown in navigation messages. */
    public String title;

    /**
     * provides unified way to retrieve localized strings
     *
     * @param key key of the string resource
     * @return localized string
     */
    public String getLocalizedString(@StringRes int key){
        // The locale is resolved on every call, so a change to the configured locale applies to
        // the next lookup.
        Locale appLocale = core.Instabug.getLocale(getContext());
        // A null argument array means the string is returned without formatting.
        return LocalizedStringResolver.resolve(key, getContext(), appLocale, null);
    }

    /**
     * provides unified way to retrieve localized formatted strings
     *
     * @param key key of the string resource
     * @return localized string with attached arguments
     */
    public String getLocalizedFormattedString(@StringRes int key, Object... formatArgs){
        Locale appLocale = core.Instabug.getLocale(getContext());
        return LocalizedStringResolver.resolve(key, getContext(), appLocale, formatArgs);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the view to the container
        // itself. Attaching it here as well would add it twice.
        final View view = inflater.inflate(getLayoutId(), container, false);

        rootView = view;

        // rootView is set before this call, so findViewFromRoot already works inside
        // onContentViewCreated.
        onContentViewCreated(view, savedInstanceState);

        // The field is returned, so if a subclass replaces rootView in onContentViewCreated, that
        // view is used.
        return rootView;
    }

    public abstract int getLayoutId();

    public abstract void onContentViewCreated(View view, @Nullable Bundle savedInstanceState);

    @Override
    public void onDestroyView() {

        // From here on findViewFromRoot returns null, and the destroyed view is no longer
        // referenced.
        rootView = null;

        // marks the lifecycle callback as handled
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // no-op
    }

    @Override
    public void onStart() {
        // marks the lifecycle callback as handled
        super.onStart();
    }

    @Override
    public void onStop() {
        // marks the lifecycle callback as handled
        super.onStop();
    }

    /**
     * Returns null instead of throwing when called before onCreateView or after U0.
     */
    @Nullable
    public final View findViewFromRoot(@IdRes int id) {

        if (rootView == null) {
            return null;
        }

        return rootView.findViewById(id);
    }

    /**
     * When getActivity() returns null, nothing happens.
     */
    public final void closeActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /** The context of the host, or null while the fragment is not attached. */
    public android.content.Context getHostContext() {
        return getContext();
    }

    /** Asks the user for the permissions; the answer comes to onRequestPermissionsResult. */
    public void requestPermissionsFor(int requestCode, String[] permissions) {
        requestPermissions(permissions, requestCode);
    }
}
