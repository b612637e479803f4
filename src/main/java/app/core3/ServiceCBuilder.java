package app.core3;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the service component (ViewComponentImpl, which holds only the app component) for
 * ServiceComponentManager. The service must be given before build().
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    public final AppComponent appComponent;
    public Service service;

    public ServiceCBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ServiceCBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ViewComponentImpl(appComponent);
    }
}
