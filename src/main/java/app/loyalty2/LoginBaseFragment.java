package app.loyalty2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.core3.ActivityComponentImpl;
import app.core3.AppComponent;
import app.location.LocationTracker;
import app.loyalty.LoyaltyRepository;
import app.network.ServiceHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the loyalty login and register pages shown in the login tabs; the pages build their own
 * views. On attach the login page gets its location tracker, service and data store from the host
 * activity's component (the register page needs none).
 */
public abstract class LoginBaseFragment extends Fragment {
    private boolean injected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected && this instanceof LoyaltyLoginFragment
                && requireActivity() instanceof GeneratedComponentManager) {
            injected = true;
            Object component = ((GeneratedComponentManager<?>) requireActivity()).generatedComponent();
            AppComponent app = ((ActivityComponentImpl) component).appComponent;
            LoyaltyLoginFragment page = (LoyaltyLoginFragment) this;
            page.setLocationManager((LocationTracker) app.storage.get());
            page.setRtService((ServiceHolder) app.endpointService.get());
            page.setDataStoreManager((LoyaltyRepository) app.cacheRepository.get());
        }
    }
}
