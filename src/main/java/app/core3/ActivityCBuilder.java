package app.core3;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the activity component (ActivityComponentImpl) for ActivityComponentManager. The
 * activity must be given before build(); the component itself keeps only the app and retained
 * components.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final AppComponent appComponent;
    public final ComponentImpl component;
    public Activity activity;

    public ActivityCBuilder(AppComponent appComponent, ComponentImpl component) {
        this.appComponent = appComponent;
        this.component = component;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(appComponent, component);
    }
}
