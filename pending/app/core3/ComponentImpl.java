package app.core3;

public final class ComponentImpl implements qp.a_2, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2, dagger.hilt.internal.GeneratedComponent {
    public javax.inject.Provider helperProvider;
    public final ComponentImpl self = this;
    public final AppComponent appComponent;

    public ComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Wrapped once at construction, so every user of this component shares the same wrapper.
        this.helperProvider = dagger.internal.DoubleCheck.provider(new HelperProvider());
    }
}
