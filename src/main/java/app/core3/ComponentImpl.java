/*
 * Activity-retained component that keeps the app component for its children and owns one
 * ActivityRetainedLifecycle.
 */
package app.core3;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public final class ComponentImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public javax.inject.Provider helperProvider;
    public final ComponentImpl self = this;
    public final AppComponent appComponent;

    public ComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        // HelperProvider creates a new lifecycle on each get(), but DoubleCheck caches the first
        // one. Every call to getActivityRetainedLifecycle on this instance therefore returns the
        // same object.
        this.helperProvider = dagger.internal.DoubleCheck.provider(new HelperProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder bound to this same retained component and the shared app
        // component.
        return new ActivityCBuilder(appComponent, self);
    }

    /**
     * The one lifecycle of this retained scope; ActivityRetainedComponentManager dispatches its
     * onCleared when the retained scope ends.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) helperProvider.get();
    }
}
