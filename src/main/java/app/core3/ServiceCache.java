/*
 * Component that holds only the app component it was built with and declares no methods of its
 * own.
 */
package app.core3;

import app.navigation.k_2;
import app.ui.actions.j_2;

public final class ServiceCache implements k_2, j_2, dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {
    public final AppComponent appComponent;

    public ServiceCache(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
