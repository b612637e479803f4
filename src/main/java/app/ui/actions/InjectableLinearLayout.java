/*
 * LinearLayout base that takes part in Hilt view injection. The constructor runs injection once,
 * guarded by the injected flag. It gets the component from generatedComponent, which creates one
 * ViewComponentManager on first use and reuses it. The component is then used to fill the
 * RewardStatsItem's loyalty repository from the app component's cache repository provider.
 */
package app.ui.actions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.core3.ServiceCache;
import app.loyalty.LoyaltyRepository;

import com.torlarel.app.listItem.RewardStatsItem;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableLinearLayout extends LinearLayout implements GeneratedComponentManager {
    public ViewComponentManager componentManager;
    public boolean injected;

    public InjectableLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The flag ensures the field is assigned at most once for each instance.
        if (!this.injected) {
            this.injected = true;
            // The same component object is cast first to the injector type and then to
            // ServiceCache to reach appComponent.
            RewardStatsItemInjector componentCache = (RewardStatsItemInjector) generatedComponent();
            ServiceCache serviceCache = (ServiceCache) componentCache;
            ((RewardStatsItem) this).loyaltyRepository = (LoyaltyRepository) serviceCache.appComponent.cacheRepository.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created lazily on first request and reused for every later call.
        if (this.componentManager == null) {
            ViewComponentManager manager = new ViewComponentManager(this, false);
            this.componentManager = manager;
        }
        return this.componentManager.generatedComponent();
    }
}
