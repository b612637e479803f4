/*
 * Holds just the app component passed in and declares no methods of its own.
 */
package app.core3;

public final class ViewComponentImpl implements ep.b_2, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
    public final AppComponent appComponent;

    public ViewComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
