/*
 * Gathers the fragment for a fragment component, then builds a FragmentComponentImpl from the app,
 * retained and activity components the builder was created with. The fragment is checked but not
 * passed to the new component.
 */
package app.core3;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the fragment component (FragmentComponentImpl) for FragmentComponentManager. The
 * fragment must be given before build().
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final AppComponent appComponent;
    public final ComponentImpl component;
    public final ActivityComponentImpl activityComponent;
    public Fragment fragment;

    public FragmentCBuilder(AppComponent appComponent, ComponentImpl component, ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.component = component;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        // checkBuilderRequirement throws IllegalStateException if fragment() was never called;
        // fragment() itself already rejects null.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(appComponent, component, activityComponent);
    }
}
