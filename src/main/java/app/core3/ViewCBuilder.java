package app.core3;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the view component for ViewComponentManager. The injected views (InjectableToolbar,
 * InjectableLinearLayout) cast what this builds to ServiceCache, which holds the app component.
 */
public final class ViewCBuilder implements ViewComponentBuilder {
    public final AppComponent appComponent;
    public View view;

    public ViewCBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ViewCBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewComponent build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ServiceCache(appComponent);
    }
}
