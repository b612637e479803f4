/*
 * Activity-level component in a hand-wired Hilt graph. It holds the app component and the retained
 * ComponentImpl it was built under, and passes both to the view-model and fragment builders it
 * creates. Fragment builders also get this instance, so fragment components can reach it for their
 * view-model factory. View builders get only the app component.
 */
package app.core3;

import app.holder2.TaggedHolder;

import com.torlarel.app.activity.ActivityHook;
import com.torlarel.app.activity.NavigationMarker;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import injection.LoginHolder;

public final class ActivityComponentImpl implements ActivityHook, NavigationMarker, LoginHolder, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.android.components.ActivityComponent, dagger.hilt.internal.GeneratedComponent {
    public final ActivityComponentImpl self = this;
    public final AppComponent appComponent;
    public final ComponentImpl fragmentComponent;

    public ActivityComponentImpl(AppComponent appComponent, ComponentImpl component) {
        this.appComponent = appComponent;
        this.fragmentComponent = component;
    }

    /**
     * Builds a new factory on each call. Hilt sends only the view-model classes named in this set
     * through the ViewModelCBuilder. The names must match the keys of ViewModelFactoryImpl's map.
     */
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableSet.of("com.torlarel.app.feed.DiscountFeedViewModel", "com.torlarel.app.game.GameViewModel", "com.torlarel.app.inbox.InboxViewModel", "com.torlarel.app.store.StoreDataViewModel"), new ViewModelCBuilder(this.appComponent, this.fragmentComponent));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Passing self lets FragmentComponentImpl forward its view-model lookup to this component.
        return new FragmentCBuilder(appComponent, fragmentComponent, self);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder(appComponent);
    }
}
