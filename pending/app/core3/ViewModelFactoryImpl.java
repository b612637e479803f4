package app.core3;

import tp.e_2;

public final class ViewModelFactoryImpl implements e_2, dagger.hilt.internal.GeneratedComponent {
    public ViewModelProvider discountFeedFactory;
    public ViewModelProvider gameFactory;
    public ViewModelProvider inboxFactory;
    public ViewModelProvider storeFactory;

    /**
     * Each field fixes one ViewModelProvider id: 0 feed, 1 game, 2 inbox, 3 store. A wrong id
     * yields the wrong view model type.
     */
    public ViewModelFactoryImpl(AppComponent appComponent, ComponentImpl component) {
        this.discountFeedFactory = new ViewModelProvider(appComponent, 0);
        this.gameFactory = new ViewModelProvider(appComponent, 1);
        this.inboxFactory = new ViewModelProvider(appComponent, 2);
        this.storeFactory = new ViewModelProvider(appComponent, 3);
    }
}
