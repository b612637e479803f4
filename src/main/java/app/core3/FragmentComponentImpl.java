/*
 * Fragment-level component that carries the app component and its parent activity component. It
 * implements a long list of entry-point and injector interfaces, but its only method body is the
 * view-model factory lookup. That lookup is forwarded to the activity component. A fragment and
 * its activity therefore get factories that name the same four view-model classes and build them
 * from the same app and retained components.
 */
package app.core3;

import app.carwash.q_2;
import app.carwash.w_2;
import app.discount.ui.FeedMarker;
import app.game.u_2;
import app.inbox.j_2;
import app.loyalty2.n_2;
import app.login.coroutines.m_2;
import app.store.o_2;
import app.store.t_2;

import com.torlarel.app.fragment.a5_2;
import com.torlarel.app.fragment.b1_2;
import com.torlarel.app.fragment.c2_2;
import com.torlarel.app.fragment.c5_2;
import com.torlarel.app.fragment.ComponentHolder;
import com.torlarel.app.fragment.FragmentMarker;
import com.torlarel.app.fragment.FragmentMarker2;
import com.torlarel.app.fragment.FragmentMarker3;
import com.torlarel.app.fragment.FragmentMarkerA;
import com.torlarel.app.fragment.FragmentMarkerB;
import com.torlarel.app.fragment.MarkerContract;
import com.torlarel.app.fragment.PageMarker;
import com.torlarel.app.fragment.g5_2;
import com.torlarel.app.fragment.h1_2;
import com.torlarel.app.fragment.j0_2;
import com.torlarel.app.fragment.o0_2;
import com.torlarel.app.fragment.q2_2;
import com.torlarel.app.fragment.s_2;
import com.torlarel.app.fragment.x0_2;
import com.torlarel.app.fragment.x_2;

import app.login2.v_2;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl implements go.e_2, app.carwash.c_2, app.carwash.f_2, q_2, w_2, FeedMarker, com.torlarel.app.fragment.f_2, com.torlarel.app.fragment.l_2, s_2, x_2, j0_2, o0_2, x0_2, b1_2, h1_2, c2_2, q2_2, FragmentMarker, FragmentMarker2, FragmentMarkerA, PageMarker, MarkerContract, FragmentMarker3, FragmentMarkerB, ComponentHolder, a5_2, c5_2, g5_2, app.game.c_2, app.game.l_2, u_2, j_2, app.loyalty2.c_2, n_2, app.loyalty2.q_2, app.login.i_2, app.login2.d_2, app.login2.j_2, app.login2.n_2, v_2, app.login.coroutines.g_2, m_2, o_2, t_2, DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, app.carwash.CarWashInjector, app.carwash.QrScannerInjector, app.carwash.SubscriptionReviewInjector, app.carwash.MessageItemHolder, com.torlarel.app.fragment.AboutInjector, com.torlarel.app.fragment.LoyaltyCardInjector, com.torlarel.app.fragment.LoyaltyCardModalInjector, com.torlarel.app.fragment.LoyaltyContainerInjector, com.torlarel.app.fragment.ModalInjector, com.torlarel.app.fragment.SubmitCommentInjector, com.torlarel.app.fragment.FormFragmentInjector, com.torlarel.app.fragment.RedeemListFragmentInjector, com.torlarel.app.fragment.LoyaltyPointsFragment_GeneratedInjector, com.torlarel.app.fragment.RTWebViewFragment_GeneratedInjector, com.torlarel.app.fragment.GeneratedMarker, com.torlarel.app.fragment.ComponentAccessor, com.torlarel.app.fragment.EmptyBodyException, com.torlarel.app.fragment.LoginRequestAction, app.game.GameContainerInjector, app.game.GameInjector, app.game.LeaderBoardInjector, app.inbox.InboxInjector, app.login.LoginSignUpMainInjector, app.login.coroutines.OtpVerificationV4Injector, app.login.coroutines.PhoneLoginV4Injector, app.login2.LoginLandingInjector, app.login2.OtpVerificationInjector, app.login2.PhoneLoginInjector, app.login2.RecoveryEmailInjector, app.store.StoreMapInjector, app.injection.micHandler, inject.LoyaltyLoginInjector, dagger.hilt.internal.GeneratedComponent {
    // The application component, shared by every component in the graph. Its DoubleCheck providers
    // give fragments the same singletons the activity sees.
    public final AppComponent appComponent;
    // The parent activity component. It must be non-null, because getHiltInternalFactoryFactory
    // dereferences it on every call.
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(AppComponent appComponent, ComponentImpl component, ActivityComponentImpl activityComponentImpl) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponentImpl;
    }

    /**
     * A fragment's view models come from the same factory as its activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating means each call builds a fresh InternalFactoryFactory in the activity
        // component. It holds the same four class names and a new ViewModelCBuilder over the same
        // app and retained components. So the fragment offers exactly the view models its activity
        // offers.
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
