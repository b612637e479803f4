/*
 * Toolbar base that injects a dependency when it is built. The constructor fetches the Hilt view
 * component and stores its cache repository in the RTToolbar subclass's dataStoreManager field.
 */
package app.navigation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import app.core3.ServiceCache;

import com.torlarel.app.customView.RTToolbar;

public abstract class InjectableToolbar extends Toolbar implements dagger.hilt.internal.GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.ViewComponentManager componentManager;
    public boolean injected;

    public InjectableToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The flag makes injection run only once per instance. The cast on the next lines requires
        // that the concrete class is RTToolbar.
        if (!injected) {
            injected = true;
            SessionEventHandler toolbar = (SessionEventHandler) generatedComponent();
            ((RTToolbar) this).dataStoreManager = (app.loyalty.LoyaltyRepository) ((ServiceCache) toolbar).appComponent.cacheRepository.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created on the first call and reused, so every later call reads
        // the same manager.
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
