/*
 * Builds one of four view models chosen by id, taking every constructor argument from
 * AppComponent's cached providers. Each get() returns a new view model, but all of them share the
 * same repository and the other singletons.
 */
package app.core3;

import app.location.LocationProvider;
import app.loyalty.LoyaltyRepository;
import app.dialogs.PrefsStore;
import app.network.ApiServiceHolder;

import com.torlarel.app.feed.DiscountFeedViewModel;
import com.torlarel.app.game.GameViewModel;
import com.torlarel.app.inbox.InboxViewModel;
import com.torlarel.app.store.StoreDataViewModel;

public final class ViewModelProvider implements javax.inject.Provider {
    public final AppComponent appComponent;
    public final int id;

    public ViewModelProvider(AppComponent appComponent, int i) {
        this.appComponent = appComponent;
        this.id = i;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.appComponent;
        int i = this.id;
        // Id 0 builds DiscountFeedViewModel, 1 GameViewModel, 2 InboxViewModel and 3
        // StoreDataViewModel; any other id throws AssertionError. For example, id 1 reads
        // repository (SwitchingProvider id 8) and cacheRepository (SwitchingProvider id 1).
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        throw new AssertionError(i);
                    }
                    return new StoreDataViewModel((ApiServiceHolder) appComponent.repository.get(), (LocationProvider) appComponent.storage.get());
                }
                return new InboxViewModel((ApiServiceHolder) appComponent.repository.get());
            }
            return new GameViewModel((ApiServiceHolder) appComponent.repository.get(), (LoyaltyRepository) appComponent.cacheRepository.get());
        }
        return new DiscountFeedViewModel((ApiServiceHolder) appComponent.repository.get(), (LocationProvider) appComponent.storage.get(), (PrefsStore) appComponent.feedDataSource.get(), (LoyaltyRepository) appComponent.cacheRepository.get());
    }
}
