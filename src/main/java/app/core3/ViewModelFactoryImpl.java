/*
 * Supplies HiltViewModelFactory with a map from view-model class name to a provider that builds
 * that view model.
 */
package app.core3;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Map;

public final class ViewModelFactoryImpl implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
    /**
     * These providers are not wrapped in DoubleCheck, so each get() builds a new view model.
     */
    public ViewModelProvider discountFeedFactory;
    public ViewModelProvider gameFactory;
    public ViewModelProvider inboxFactory;
    public ViewModelProvider storeFactory;

    public ViewModelFactoryImpl(AppComponent appComponent, ComponentImpl component) {
        // The ids 0 to 3 here are ViewModelProvider's own switch values, separate from
        // SwitchingProvider's ids.
        this.discountFeedFactory = new ViewModelProvider(appComponent, 0);
        this.gameFactory = new ViewModelProvider(appComponent, 1);
        this.inboxFactory = new ViewModelProvider(appComponent, 2);
        this.storeFactory = new ViewModelProvider(appComponent, 3);
    }

    /**
     * The view model providers under the class names that HiltViewModelFactory looks up; the
     * names are the ones ActivityComponentImpl lists, in the same order.
     */
    @Override
    public Map getHiltViewModelMap() {
        // ImmutableMap.of throws IllegalArgumentException on a duplicate key. Adding a view model
        // therefore needs a distinct name here and the same name in ActivityComponentImpl's set.
        return com.google.common.collect.ImmutableMap.of(
                "com.torlarel.app.feed.DiscountFeedViewModel", discountFeedFactory,
                "com.torlarel.app.game.GameViewModel", gameFactory,
                "com.torlarel.app.inbox.InboxViewModel", inboxFactory,
                "com.torlarel.app.store.StoreDataViewModel", storeFactory);
    }
}
