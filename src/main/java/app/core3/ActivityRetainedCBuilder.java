package app.core3;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builds the activity-retained component (ComponentImpl) for ActivityRetainedComponentManager,
 * which asks AppComponent for this builder once per retained activity scope.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public ActivityRetainedCBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ComponentImpl(appComponent);
    }
}
