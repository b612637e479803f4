/*
 * Gathers the saved state handle and view model lifecycle, then builds a ViewModelFactoryImpl from
 * the app and retained components the builder holds. Each setter rejects null through checkNotNull
 * and returns the builder, so calls can be chained. build() checks that both values were set but
 * hands neither to the new component.
 */
package app.core3;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the view model component (ViewModelFactoryImpl) that HiltViewModelFactory asks for each
 * time it creates a view model. Both the saved state handle and the lifecycle must be given.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final ComponentImpl component;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(AppComponent appComponent, ComponentImpl component) {
        this.appComponent = appComponent;
        this.component = component;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each check throws IllegalStateException while its value is still null. The handle is
        // checked first, so if both are missing, the error names SavedStateHandle.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelFactoryImpl(appComponent, component);
    }
}
