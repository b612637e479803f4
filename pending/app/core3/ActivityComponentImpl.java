package app.core3;

import app.holder2.TaggedHolder;

import com.torlarel.app.activity.ActivityHook;
import com.torlarel.app.activity.NavigationMarker;

import com.google.common.collect.ImmutableSet;

public final class ActivityComponentImpl implements ActivityHook, NavigationMarker, wo.i_2, tp.a_2,
        dagger.hilt.android.internal.managers.h_2, dagger.hilt.android.internal.managers.l_2, dagger.hilt.internal.GeneratedComponent {
    public final ActivityComponentImpl self = this;
    public final AppComponent appComponent;
    public final ComponentImpl fragmentComponent;

    public ActivityComponentImpl(AppComponent appComponent, ComponentImpl component) {
        this.appComponent = appComponent;
        this.fragmentComponent = component;
    }

    /**
     * The four class names must stay in step with the view models ViewModelProvider builds for ids
     * 0 to 3. Adding a view model means updating both places and the count.
     */
    public final df.e_2 a() {
        return new df.e_2(ImmutableSet.of("com.torlarel.app.feed.DiscountFeedViewModel", "com.torlarel.app.game.GameViewModel", "com.torlarel.app.inbox.InboxViewModel", "com.torlarel.app.store.StoreDataViewModel"), 25, new TaggedHolder(this.appComponent, this.fragmentComponent, 0));
    }
}
