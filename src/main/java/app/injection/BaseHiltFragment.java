/*
 * Wires dependency injection into many fragment subclasses through one shared base, where the
 * variant number given to the constructor picks the concrete fragment type. On each attach,
 * onAttach(Context) calls super, builds a context wrapper once into componentManager, then calls
 * injectFragment. injectFragment gets the fragment component through getComponent,
 * generatedComponent and getComponentManager; the last one builds a single
 * FragmentComponentManager under lock on first use. After attach, getContext returns the stored
 * wrapper instead of the plain host context, and the onAttach(Activity) overload checks that a
 * later attach goes to the same Activity. Injection happens at most once per instance.
 */
package app.injection;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider.Factory;

import app.login.coroutines.OtpVerificationV4Injector;
import app.login.coroutines.PhoneLoginV4Injector;

import com.torlarel.app.fragment.SubmitCommentInjector;
import com.torlarel.app.fragment.ModalFragment;
import com.torlarel.app.fragment.AboutFragment;
import com.torlarel.app.fragment.ModalInjector;
import com.torlarel.app.fragment.RedeemFragment;
import com.torlarel.app.fragment.AboutInjector;
import com.torlarel.app.fragment.FragmentMarker;
import com.torlarel.app.fragment.ShareFragment;
import com.torlarel.app.fragment.MarkerContract;
import com.torlarel.app.fragment.LoyaltyCardFragment;
import com.torlarel.app.fragment.RedeemPatronFragment;
import com.torlarel.app.fragment.LoyaltyCardInjector;
import com.torlarel.app.fragment.FragmentMarker2;
import com.torlarel.app.fragment.StoreDetailFragment;
import com.torlarel.app.fragment.FragmentMarker3;
import com.torlarel.app.fragment.LoyaltyCardModalFragment;
import com.torlarel.app.fragment.LoyaltyCardModalInjector;
import com.torlarel.app.fragment.StoreDirectoryFragment;
import com.torlarel.app.fragment.FragmentMarkerB;
import com.torlarel.app.fragment.LoyaltyContainerFragment;
import com.torlarel.app.fragment.LoyaltyContainerInjector;
import com.torlarel.app.fragment.AboutFragment2;
import com.torlarel.app.fragment.PageMarker;
import com.torlarel.app.fragment.SubmitCommentFragment;
import com.torlarel.app.login.v2.LoginSignUpMainFragment;
import com.torlarel.app.login.v3.LoginLandingFragment;
import com.torlarel.app.login.v3.OtpVerificationFragment;
import com.torlarel.app.login.v3.PhoneLoginFragment;
import com.torlarel.app.login.v3.RecoveryEmailFragment;
import com.torlarel.app.login.v4.OtpVerificationV4Fragment;
import com.torlarel.app.login.v4.PhoneLoginV4Fragment;

import app.network.ServiceHolder;


import app.dispatch.ErrorLogger;

import app.store.StoreMapInjector;
import app.store.StoreMapFragment;

import app.carwash.CarWashFragment;
import app.carwash.CarWashInjector;
import app.carwash.QrScannerFragment;
import app.carwash.QrScannerInjector;
import app.carwash.SubscriptionReviewFragment;
import app.carwash.SubscriptionReviewInjector;

import app.loyalty.LoyaltyRepository;

import app.discount.ui.DiscountListFragment;
import app.discount.ui.FeedMarker;

import app.game.GameContainerFragment;
import app.game.GameContainerInjector;
import app.game.GameFragment;
import app.game.GameInjector;
import app.game.LeaderBoardFragment;
import app.game.LeaderBoardInjector;

import app.inbox.InboxFragment;
import app.inbox.InboxInjector;

import app.location.LocationTracker;

import app.login.LoginSignUpMainInjector;

import app.login2.LoginLandingInjector;
import app.login2.OtpVerificationInjector;
import app.login2.PhoneLoginInjector;
import app.login2.RecoveryEmailInjector;

import app.core3.AppComponent;
import app.core3.FragmentComponentImpl;

import com.torlarel.app.fragment.ComponentHolder;

import dagger.hilt.internal.Preconditions;

/**
 * Shared Hilt base for several fragments; {@code variant} selects which concrete fragment is being injected.
 */
public abstract class BaseHiltFragment extends Fragment implements ComponentHolder, dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set once in the constructor and read by every switch below to pick a branch. Values 0
     * through 27 each stand for one concrete fragment class in injectFragment. Any other number,
     * negative or above 27, goes to the default branches, which treat the fragment as a
     * StoreMapFragment. If a subclass passes a number that does not match its own class, the cast
     * of this in injectFragment throws a ClassCastException on the first attach.
     */
    public final int variant;
    /**
     * Holds the one manager this fragment keeps, once any getComponentManager branch has built it.
     * Every write in this class happens inside a block synchronized on lock. The field is volatile
     * so that a thread reading it outside the lock, on the fast path of the double-checked
     * getters, sees a fully built manager and never a partly published one.
     */
    public volatile FragmentComponentManager fragmentComponent;

    /**
     * Created by the first of O0, z0 or, for variant 4 only, N0 that needs it, from whatever
     * super.getContext() returns at that moment. Once set it is never replaced, so a later call with
     * another context keeps the first one, and the N0 check compares against that first one.
     */
    public ContextWrapper componentManager;
    /**
     * Written only when componentManager is built, so whenever this is true componentManager is
     * already non-null. z0 relies on this to keep returning componentManager after super.getContext() has
     * become null.
     */
    public boolean contextValid;
    /**
     * The monitor for creating fragmentComponent. Each instance makes its own in the constructor,
     * so two fragments never wait on each other. Because it is final, every double-checked getter
     * locks the same object for the whole life of the fragment.
     */
    public final Object lock;
    /**
     * Set to true at the start of the first injectFragment call and never cleared in this class.
     * Later attaches therefore skip injection, and so does the second call for variant 4, made
     * from onAttach(Context) after onAttach(Activity) has run. The flag flips before the component
     * is fetched, so a call that throws partway leaves it true, and no later attach tries again.
     */
    public boolean injected;

    /**
     * Each subclass calls this with its own fixed variant number. That number cannot change
     * afterwards, so every later switch on this instance takes the branches for the same fragment
     * type.
     */
    public BaseHiltFragment(int variant) {
        this.variant = variant;
        // Hilt's view model factory builds each SavedStateHandle from the creation extras, as
        // fragment 1.5 sets them up; the fragment library of this build (1.3) does not.
        androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
        // Cases 1 to 27 and the default all make the same two assignments, and variant 0 has no
        // label here, so it takes the default. Java requires a final field to be assigned exactly
        // once on every path through the constructor. Removing the lock assignment from any
        // branch, the default included, is therefore a compile error rather than a null lock at
        // run time.
        switch (variant) {
            case 1:
                this.lock = new Object();
                this.injected = false;
                break;
            case 2:
                this.lock = new Object();
                this.injected = false;
                break;
            case 3:
                this.lock = new Object();
                this.injected = false;
                break;
            case 4:
                this.lock = new Object();
                this.injected = false;
                break;
            case 5:
                this.lock = new Object();
                this.injected = false;
                break;
            case 6:
                this.lock = new Object();
                this.injected = false;
                break;
            case 7:
                this.lock = new Object();
                this.injected = false;
                break;
            case 8:
                this.lock = new Object();
                this.injected = false;
                break;
            case 9:
                this.lock = new Object();
                this.injected = false;
                break;
            case 10:
                this.lock = new Object();
                this.injected = false;
                break;
            case 11:
                this.lock = new Object();
                this.injected = false;
                break;
            case 12:
                this.lock = new Object();
                this.injected = false;
                break;
            case 13:
                this.lock = new Object();
                this.injected = false;
                break;
            case 14:
                this.lock = new Object();
                this.injected = false;
                break;
            case 15:
                this.lock = new Object();
                this.injected = false;
                break;
            case 16:
                this.lock = new Object();
                this.injected = false;
                break;
            case 17:
                this.lock = new Object();
                this.injected = false;
                break;
            case 18:
                this.lock = new Object();
                this.injected = false;
                break;
            case 19:
                this.lock = new Object();
                this.injected = false;
                break;
            case 20:
                this.lock = new Object();
                this.injected = false;
                break;
            case 21:
                this.lock = new Object();
                this.injected = false;
                break;
            case 22:
                this.lock = new Object();
                this.injected = false;
                break;
            case 23:
                this.lock = new Object();
                this.injected = false;
                break;
            case 24:
                this.lock = new Object();
                this.injected = false;
                break;
            case 25:
                this.lock = new Object();
                this.injected = false;
                break;
            case 26:
                this.lock = new Object();
                this.injected = false;
                break;
            case 27:
                this.lock = new Object();
                this.injected = false;
                break;
            default:
                this.lock = new Object();
                this.injected = false;
                break;
        }
    }

    /**
     * Lazy getter that getComponentManager uses for variant 3, the SubscriptionReviewFragment
     * case; the helper letters do not follow variant order. Example with two threads: both read
     * null at the first check, and one enters the synchronized block and builds the manager. The
     * other waits, checks again, finds the stored instance and returns it, so
     * createFragmentComponent runs once.
     */
    private final FragmentComponentManager getComponentA() {
        // Fast path. Once the field is set, callers return without taking the lock, so repeated
        // lookups cost one volatile read each.
        if (this.fragmentComponent == null) {
            // The lock is per instance and final, so every thread building this fragment's manager
            // meets on the same monitor.
            synchronized (this.lock) {
                // Second check under the lock. Without it, a thread that was waiting would build a
                // second manager and store it over the first, and callers that already hold the
                // first would see a different component.
                if (this.fragmentComponent == null) {
                    // If createFragmentComponent throws, the field stays null and the lock is
                    // released, so the next call tries to build again.
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        // Reads the volatile field again instead of keeping a local copy. Whichever thread built
        // the manager, this returns the instance that was stored.
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 4, the DiscountListFragment case. It is reached through
     * generatedComponent during the injection that onAttach(Activity) starts, and it uses the same
     * double-checked build as getComponentA.
     */
    private final FragmentComponentManager getComponentB() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 5, the LoyaltyCardFragment case. It builds the manager at most once
     * under lock, and after that every call returns the stored instance without locking.
     */
    private final FragmentComponentManager getComponentC() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 6, the LoyaltyCardModalFragment case. Each variant has its own copy
     * of this pattern, so a change made here alone affects only variant 6.
     */
    private final FragmentComponentManager getComponentD() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 7, the LoyaltyContainerFragment case. After the first build,
     * generatedComponent gets the same manager on every lookup, whichever thread asks.
     */
    private final FragmentComponentManager getComponentE() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 8, the ModalFragment case. If the build throws, the field is left
     * null, so the next lookup retries instead of returning a broken manager.
     */
    private final FragmentComponentManager getComponentF() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 9, the RedeemFragment case. The first call usually comes from
     * injectFragment during attach; later calls only read the field.
     */
    private final FragmentComponentManager getComponentG() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 10, the RedeemPatronFragment case. The lock is held only while the
     * manager is created, so reads after that never block.
     */
    private final FragmentComponentManager getComponentH() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 11, the AboutFragment2 case, with the same double-checked build as
     * the other helpers.
     */
    private final FragmentComponentManager getComponentI() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 12, the ShareFragment case. The second null check inside the lock
     * keeps two racing callers from storing two different managers.
     */
    private final FragmentComponentManager getComponentJ() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 13, the StoreDetailFragment case. It returns the field rather than a
     * local, so every caller sees the single stored manager.
     */
    private final FragmentComponentManager getComponentK() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 14, the StoreDirectoryFragment case. Its behaviour matches
     * getComponentA exactly; only the variant that selects it differs.
     */
    private final FragmentComponentManager getComponentL() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 15, the SubmitCommentFragment case. The manager it builds is the one
     * generatedComponent asks for the component.
     */
    private final FragmentComponentManager getComponentM() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 16, the AboutFragment case. It is built on first lookup and reused
     * for the rest of the fragment's life, because nothing in this class clears the field.
     */
    private final FragmentComponentManager getComponentN() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 17, the GameContainerFragment case, with the same fast path outside
     * the lock and a second check inside it.
     */
    private final FragmentComponentManager getComponentO() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 18, the GameFragment case. Concurrent first calls resolve to one
     * manager through the locked recheck.
     */
    private final FragmentComponentManager getComponentP() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 19, the LeaderBoardFragment case. A failed build leaves the field
     * null so that a later call can retry.
     */
    private final FragmentComponentManager getComponentQ() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 20, the InboxFragment case. It is still reached during injection,
     * because that branch fetches the component even though it assigns nothing.
     */
    private final FragmentComponentManager getComponentR() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 21, the LoginSignUpMainFragment case. After the first build, each
     * call costs one volatile read.
     */
    private final FragmentComponentManager getComponentS() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 22, the LoginLandingFragment case, with the same locked creation as
     * the other helpers.
     */
    private final FragmentComponentManager getComponentT() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 23, the OtpVerificationFragment case. It is reached from
     * injectFragment through getComponent and generatedComponent.
     */
    private final FragmentComponentManager getComponentU() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 24, the PhoneLoginFragment case. The first caller to find the field
     * null under the lock is the one that builds the manager.
     */
    private final FragmentComponentManager getComponentV() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 25, the RecoveryEmailFragment case. Its stored manager is shared by
     * every later lookup on this instance.
     */
    private final FragmentComponentManager getComponentW() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 26, the OtpVerificationV4Fragment case, with the same double-checked
     * pattern.
     */
    private final FragmentComponentManager getComponentX() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 27, the PhoneLoginV4Fragment case. It behaves the same as every
     * other helper, because all of them share one field and one lock.
     */
    private final FragmentComponentManager getComponentY() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for every variant outside 0 to 27, which injectFragment treats as
     * StoreMapFragment. Variant 0 does not use a helper; getComponentManager builds its manager
     * inline.
     */
    private final FragmentComponentManager getComponentZ() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Builds componentManager once from the context super.getContext() returns. It does nothing when
     * componentManager already exists, so repeated attach calls keep the first one. Only variant 4
     * uses it, from N0, O0 and z0. Its body matches the default branch of ensureComponentManager.
     */
    private void ensureComponentManagerForAttach() {
        // This null test lets the method be called more than once. For variant 4,
        // onAttach(Activity) builds the wrapper inside super.onAttach(context); the later call
        // from onAttach(Context) then finds it set and returns at once.
        if (this.componentManager == null) {
            // Calls super.getContext() and not this class's z0. The override calls back into this method
            // while componentManager is still null, so going through it here would recurse without
            // end.
            Context superContext = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(superContext, this);
            // super.getContext() is read a second time here, so contextValid comes from that second read
            // and not from the context value handed to the ContextWrapper constructor.
            this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Lazy getter for variant 1, the QrScannerFragment case, with the same double-checked build as
     * getComponentA.
     */
    private final FragmentComponentManager getComponentY1() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Lazy getter for variant 2, the CarWashFragment case. It builds once under lock and
     * afterwards returns the stored manager without locking.
     */
    private final FragmentComponentManager getComponentZ1() {
        if (this.fragmentComponent == null) {
            synchronized (this.lock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = createFragmentComponent();
                }
            }
        }
        return this.fragmentComponent;
    }

    /**
     * Runs the retained-fragment check for every variant. It passes when no componentManager
     * exists yet, or when FragmentComponentManager.b of the existing one is the very same Activity instance (compared
     * with ==, not equals). Only variant 4 also builds the manager and injects here, and it
     * reports through Preconditions.checkState without passing this.
     */
    @Override
    public final void onAttach(Activity activity) {
        // Runs from inside Fragment.onAttach(Context) whenever the host has an Activity. For every
        // variant it therefore executes during the super.onAttach(context) call in the other
        // overload, before that overload builds the wrapper. A fragment whose host has no Activity
        // never reaches this check.
        switch (this.variant) {
            case 0:
                // Calling super is required here, because the Fragment base class throws if an
                // onAttach override does not call it.
                super.onAttach(activity);
                ContextWrapper contextWrapper = this.componentManager;
                // Trace for variant 7: the first attach to activity A finds componentManager null,
                // so the check passes, and onAttach(Context) then stores a wrapper over A's
                // context. A later attach of the same instance to activity B finds that wrapper,
                // resolves it to A and compares A == B, so the check receives false. A re-attach
                // to A itself passes, and the existing wrapper and injection are kept as they are.
                ErrorLogger.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 1:
                super.onAttach(activity);
                ContextWrapper contextWrapper2 = this.componentManager;
                ErrorLogger.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 2:
                super.onAttach(activity);
                ContextWrapper contextWrapper3 = this.componentManager;
                ErrorLogger.checkState(contextWrapper3 == null || FragmentComponentManager.findActivity(contextWrapper3) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 3:
                super.onAttach(activity);
                ContextWrapper contextWrapper4 = this.componentManager;
                ErrorLogger.checkState(contextWrapper4 == null || FragmentComponentManager.findActivity(contextWrapper4) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            // Variant 4 is the only branch that does more than check. On a first attach,
            // onAttach(Context) calls super, which lands here. The check passes on a null wrapper,
            // then the wrapper is built and the fields injected, all still inside
            // super.onAttach(context). Back in onAttach(Context), the same two calls find the
            // wrapper set and injected true, and do nothing.
            case 4:
                super.onAttach(activity);
                ContextWrapper contextWrapper5 = this.componentManager;
                // Hilt's Preconditions.checkState throws IllegalStateException with this message
                // when the condition is false. A variant 4 re-attach to a different Activity
                // therefore stops here before anything is rebuilt or injected.
                Preconditions.checkState(contextWrapper5 == null || FragmentComponentManager.findActivity(contextWrapper5) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // super.getContext() is already non-null at this point, because the host was set
                // before super.onAttach returned, so the wrapper is built over the real host
                // context.
                ensureComponentManagerForAttach();
                // This sets injected, so the identical call in the variant 4 branch of
                // onAttach(Context) returns without doing anything.
                injectFragment();
                break;
            case 5:
                super.onAttach(activity);
                ContextWrapper contextWrapper6 = this.componentManager;
                ErrorLogger.checkState(contextWrapper6 == null || FragmentComponentManager.findActivity(contextWrapper6) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 6:
                super.onAttach(activity);
                ContextWrapper contextWrapper7 = this.componentManager;
                ErrorLogger.checkState(contextWrapper7 == null || FragmentComponentManager.findActivity(contextWrapper7) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 7:
                super.onAttach(activity);
                ContextWrapper contextWrapper8 = this.componentManager;
                ErrorLogger.checkState(contextWrapper8 == null || FragmentComponentManager.findActivity(contextWrapper8) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 8:
                super.onAttach(activity);
                ContextWrapper contextWrapper9 = this.componentManager;
                ErrorLogger.checkState(contextWrapper9 == null || FragmentComponentManager.findActivity(contextWrapper9) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 9:
                super.onAttach(activity);
                ContextWrapper contextWrapper10 = this.componentManager;
                ErrorLogger.checkState(contextWrapper10 == null || FragmentComponentManager.findActivity(contextWrapper10) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 10:
                super.onAttach(activity);
                ContextWrapper contextWrapper11 = this.componentManager;
                ErrorLogger.checkState(contextWrapper11 == null || FragmentComponentManager.findActivity(contextWrapper11) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 11:
                super.onAttach(activity);
                ContextWrapper contextWrapper12 = this.componentManager;
                ErrorLogger.checkState(contextWrapper12 == null || FragmentComponentManager.findActivity(contextWrapper12) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 12:
                super.onAttach(activity);
                ContextWrapper contextWrapper13 = this.componentManager;
                ErrorLogger.checkState(contextWrapper13 == null || FragmentComponentManager.findActivity(contextWrapper13) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 13:
                super.onAttach(activity);
                ContextWrapper contextWrapper14 = this.componentManager;
                ErrorLogger.checkState(contextWrapper14 == null || FragmentComponentManager.findActivity(contextWrapper14) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 14:
                super.onAttach(activity);
                ContextWrapper contextWrapper15 = this.componentManager;
                ErrorLogger.checkState(contextWrapper15 == null || FragmentComponentManager.findActivity(contextWrapper15) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 15:
                super.onAttach(activity);
                ContextWrapper contextWrapper16 = this.componentManager;
                ErrorLogger.checkState(contextWrapper16 == null || FragmentComponentManager.findActivity(contextWrapper16) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 16:
                super.onAttach(activity);
                ContextWrapper contextWrapper17 = this.componentManager;
                ErrorLogger.checkState(contextWrapper17 == null || FragmentComponentManager.findActivity(contextWrapper17) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 17:
                super.onAttach(activity);
                ContextWrapper contextWrapper18 = this.componentManager;
                ErrorLogger.checkState(contextWrapper18 == null || FragmentComponentManager.findActivity(contextWrapper18) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 18:
                super.onAttach(activity);
                ContextWrapper contextWrapper19 = this.componentManager;
                ErrorLogger.checkState(contextWrapper19 == null || FragmentComponentManager.findActivity(contextWrapper19) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 19:
                super.onAttach(activity);
                ContextWrapper contextWrapper20 = this.componentManager;
                ErrorLogger.checkState(contextWrapper20 == null || FragmentComponentManager.findActivity(contextWrapper20) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 20:
                super.onAttach(activity);
                ContextWrapper contextWrapper21 = this.componentManager;
                ErrorLogger.checkState(contextWrapper21 == null || FragmentComponentManager.findActivity(contextWrapper21) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 21:
                super.onAttach(activity);
                ContextWrapper contextWrapper22 = this.componentManager;
                ErrorLogger.checkState(contextWrapper22 == null || FragmentComponentManager.findActivity(contextWrapper22) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 22:
                super.onAttach(activity);
                ContextWrapper contextWrapper23 = this.componentManager;
                ErrorLogger.checkState(contextWrapper23 == null || FragmentComponentManager.findActivity(contextWrapper23) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 23:
                super.onAttach(activity);
                ContextWrapper contextWrapper24 = this.componentManager;
                ErrorLogger.checkState(contextWrapper24 == null || FragmentComponentManager.findActivity(contextWrapper24) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 24:
                super.onAttach(activity);
                ContextWrapper contextWrapper25 = this.componentManager;
                ErrorLogger.checkState(contextWrapper25 == null || FragmentComponentManager.findActivity(contextWrapper25) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 25:
                super.onAttach(activity);
                ContextWrapper contextWrapper26 = this.componentManager;
                ErrorLogger.checkState(contextWrapper26 == null || FragmentComponentManager.findActivity(contextWrapper26) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 26:
                super.onAttach(activity);
                ContextWrapper contextWrapper27 = this.componentManager;
                ErrorLogger.checkState(contextWrapper27 == null || FragmentComponentManager.findActivity(contextWrapper27) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 27:
                super.onAttach(activity);
                ContextWrapper contextWrapper28 = this.componentManager;
                ErrorLogger.checkState(contextWrapper28 == null || FragmentComponentManager.findActivity(contextWrapper28) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            // Numbers outside 0 to 27 take this branch and get the same check as the numbered
            // cases other than 4.
            default:
                super.onAttach(activity);
                ContextWrapper contextWrapper29 = this.componentManager;
                ErrorLogger.checkState(contextWrapper29 == null || FragmentComponentManager.findActivity(contextWrapper29) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
        }
    }

    /** The extras that fragment 1.5 gives its view models: this fragment as store and state owner, and its arguments. */
    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        // Starts from every entry of super's extras, so keys the base class supplies are kept and
        // only the entries set below are replaced.
        androidx.lifecycle.viewmodel.MutableCreationExtras extras = new androidx.lifecycle.viewmodel.MutableCreationExtras(super.getDefaultViewModelCreationExtras());
        // Both owner keys point at this fragment. A SavedStateHandle built from these extras
        // therefore saves into and restores from this fragment's registry and store, not the
        // activity's.
        extras.set(androidx.lifecycle.SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, this);
        extras.set(androidx.lifecycle.SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
        // When getArguments() returns null, the default-args key is not set here, so a null Bundle
        // is never put into the extras.
        if (getArguments() != null) {
            extras.set(androidx.lifecycle.SavedStateHandleSupport.DEFAULT_ARGS_KEY, getArguments());
        }
        return extras;
    }

    /**
     * Every variant passes the result of super.getDefaultViewModelProviderFactory() through f_2.t together with this fragment. The
     * plain value from super is never returned.
     */
    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // The switch has no effect: every number, including those outside 0 to 27, makes the same
        // call with the same arguments.
        switch (this.variant) {
            case 0:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 16:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 17:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 18:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 19:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 20:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 21:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 22:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 23:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 24:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 25:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 26:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            case 27:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
            default:
                return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Starts injection on each attach, and the order of its steps matters. super.onAttach runs
     * first, so super.getContext() returns the host context that the wrapper will wrap. It also
     * means that, when the host has an Activity, onAttach(Activity) runs its retained-fragment
     * check while componentManager is still unset on a first attach. The wrapper is built next,
     * then injection runs, and injection builds the fragment component on first use.
     */
    @Override
    public void onAttach(Context context) {
        // Only variant 4 uses the attach helper. When an Activity hosts it, this branch runs after
        // onAttach(Activity) has already built the wrapper and injected, so both of its calls
        // return at once.
        switch (this.variant) {
            case 0:
                super.onAttach(context);
                // On a second attach, the first wrapper is kept and not rebuilt over the new
                // context. The Activity check in onAttach(Activity) is what guards that case.
                ensureComponentManager();
                // This runs on every attach but does work only once per instance, guarded by
                // injected.
                injectFragment();
                break;
            case 1:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 2:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 3:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 4:
                super.onAttach(context);
                ensureComponentManagerForAttach();
                injectFragment();
                break;
            case 5:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 6:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 7:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 8:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 9:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 10:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 11:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 12:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 13:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 14:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 15:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 16:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 17:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 18:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 19:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 20:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 21:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 22:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 23:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 24:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 25:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 26:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 27:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            // Numbers outside 0 to 27 land here; injectFragment then treats the fragment as
            // StoreMapFragment.
            default:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Every branch passes super's inflater and this fragment to ErrorLogger.wrapInflater and
        // returns what that call gives back, so the variant does not change the call. The method
        // is final, so subclasses cannot skip that step.
        switch (this.variant) {
            case 0:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 1:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 2:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 3:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 4:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 5:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 6:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 7:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 8:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 9:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 10:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 11:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 12:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 13:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 14:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 15:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 16:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 17:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 18:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 19:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 20:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 21:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 22:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 23:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 24:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 25:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 26:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 27:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
            default:
                return ErrorLogger.wrapInflater(super.onGetLayoutInflater(bundle), this);
        }
    }

    /**
     * Builds a new FragmentComponentManager on every call and caches nothing itself. It is public, so a direct call
     * returns an instance that is not stored in fragmentComponent; only the lazy helpers store
     * one, under lock.
     */
    public final FragmentComponentManager createFragmentComponent() {
        // The variant is ignored: every branch builds the manager from this fragment alone, with
        // nothing else passed in.
        switch (this.variant) {
            case 0:
                return new FragmentComponentManager(this);
            case 1:
                return new FragmentComponentManager(this);
            case 2:
                return new FragmentComponentManager(this);
            case 3:
                return new FragmentComponentManager(this);
            case 4:
                return new FragmentComponentManager(this);
            case 5:
                return new FragmentComponentManager(this);
            case 6:
                return new FragmentComponentManager(this);
            case 7:
                return new FragmentComponentManager(this);
            case 8:
                return new FragmentComponentManager(this);
            case 9:
                return new FragmentComponentManager(this);
            case 10:
                return new FragmentComponentManager(this);
            case 11:
                return new FragmentComponentManager(this);
            case 12:
                return new FragmentComponentManager(this);
            case 13:
                return new FragmentComponentManager(this);
            case 14:
                return new FragmentComponentManager(this);
            case 15:
                return new FragmentComponentManager(this);
            case 16:
                return new FragmentComponentManager(this);
            case 17:
                return new FragmentComponentManager(this);
            case 18:
                return new FragmentComponentManager(this);
            case 19:
                return new FragmentComponentManager(this);
            case 20:
                return new FragmentComponentManager(this);
            case 21:
                return new FragmentComponentManager(this);
            case 22:
                return new FragmentComponentManager(this);
            case 23:
                return new FragmentComponentManager(this);
            case 24:
                return new FragmentComponentManager(this);
            case 25:
                return new FragmentComponentManager(this);
            case 26:
                return new FragmentComponentManager(this);
            case 27:
                return new FragmentComponentManager(this);
            default:
                return new FragmentComponentManager(this);
        }
    }

    /**
     * Builds componentManager on the first call made once the fragment has a host context, and
     * leaves it alone after that. It is called from onAttach(Context) and getContext for every
     * variant except 4. Variant 4 has no label here, so a direct call for it falls to the default
     * branch, which does the same work.
     */
    public final void ensureComponentManager() {
        switch (this.variant) {
            case 0:
                // This null test keeps the first wrapper, so neither a re-attach nor getContext
                // calls after attach ever replace it.
                if (this.componentManager == null) {
                    // Uses super.getContext() for the same reason as ensureComponentManagerForAttach: z0
                    // in this class calls back here while componentManager is still null.
                    Context superContext = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 1:
                if (this.componentManager == null) {
                    Context superContext2 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext2, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 2:
                if (this.componentManager == null) {
                    Context superContext3 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext3, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 3:
                if (this.componentManager == null) {
                    Context superContext4 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext4, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 5:
                if (this.componentManager == null) {
                    Context superContext5 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext5, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 6:
                if (this.componentManager == null) {
                    Context superContext6 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext6, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 7:
                if (this.componentManager == null) {
                    Context superContext7 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext7, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 8:
                if (this.componentManager == null) {
                    Context superContext8 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext8, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 9:
                if (this.componentManager == null) {
                    Context superContext9 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext9, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 10:
                if (this.componentManager == null) {
                    Context superContext10 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext10, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 11:
                if (this.componentManager == null) {
                    Context superContext11 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext11, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 12:
                if (this.componentManager == null) {
                    Context superContext12 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext12, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 13:
                if (this.componentManager == null) {
                    Context superContext13 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext13, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 14:
                if (this.componentManager == null) {
                    Context superContext14 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext14, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 15:
                if (this.componentManager == null) {
                    Context superContext15 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext15, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 16:
                if (this.componentManager == null) {
                    Context superContext16 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext16, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 17:
                if (this.componentManager == null) {
                    Context superContext17 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext17, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 18:
                if (this.componentManager == null) {
                    Context superContext18 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext18, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 19:
                if (this.componentManager == null) {
                    Context superContext19 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext19, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 20:
                if (this.componentManager == null) {
                    Context superContext20 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext20, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 21:
                if (this.componentManager == null) {
                    Context superContext21 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext21, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 22:
                if (this.componentManager == null) {
                    Context superContext22 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext22, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 23:
                if (this.componentManager == null) {
                    Context superContext23 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext23, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 24:
                if (this.componentManager == null) {
                    Context superContext24 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext24, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 25:
                if (this.componentManager == null) {
                    Context superContext25 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext25, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 26:
                if (this.componentManager == null) {
                    Context superContext26 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext26, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 27:
                if (this.componentManager == null) {
                    Context superContext27 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext27, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            // Serves numbers outside 0 to 27 and, because it has no case of its own here, variant
            // 4 whenever this method is called for it directly.
            default:
                if (this.componentManager == null) {
                    Context superContext28 = super.getContext();
                    this.componentManager = FragmentComponentManager.createContextWrapper(superContext28, this);
                    this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
        }
    }

    /**
     * Copies app-level objects from the fragment component into fields of the concrete subclass.
     * Each branch first sets injected, then casts getComponent() to that fragment's injector type
     * and to FragmentComponentImpl to reach appComponent, and casts this to the subclass. If any
     * of these casts fails, a ClassCastException is thrown with injected already true, so this
     * method never injects that instance.
     */
    public final void injectFragment() {
        switch (this.variant) {
            case 0:
                if (!this.injected) {
                    // The flag is set before the component is read, so a re-entrant call made
                    // while the component is being built returns at once instead of injecting
                    // twice.
                    this.injected = true;
                    // The first getComponent call on an instance is where the manager is created,
                    // unless generatedComponent was called earlier.
                    micHandler handler = (micHandler) getComponent();
                    LocationServiceFragment locationServiceFragment = (LocationServiceFragment) this;
                    AppComponent appComponent = ((FragmentComponentImpl) handler).appComponent;
                    locationServiceFragment.serviceHolder = (ServiceHolder) appComponent.endpointService.get();
                    locationServiceFragment.locationTracker = (LocationTracker) appComponent.storage.get();
                    return;
                }
                return;
            // Variant 1 requires a QrScannerFragment. It stores the endpointService and storage
            // objects, the same pair used by variants 0, 3, 7, 8, 12, 13, 14 and 15.
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    QrScannerInjector qrScannerInjector = (QrScannerInjector) getComponent();
                    QrScannerFragment qrScannerFragment = (QrScannerFragment) this;
                    AppComponent appComponent1 = ((FragmentComponentImpl) qrScannerInjector).appComponent;
                    qrScannerFragment.previewHolder = (ServiceHolder) appComponent1.endpointService.get();
                    qrScannerFragment.analyzerHolder = (LocationTracker) appComponent1.storage.get();
                    return;
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    CarWashInjector carWashInjector = (CarWashInjector) getComponent();
                    CarWashFragment carWashFragment = (CarWashFragment) this;
                    AppComponent appComponent2 = ((FragmentComponentImpl) carWashInjector).appComponent;
                    ServiceHolder serviceHolder = (ServiceHolder) appComponent2.endpointService.get();
                    LocationTracker locationTracker = (LocationTracker) appComponent2.storage.get();
                    return;
                }
                return;
            // Variant 3 requires a SubscriptionReviewFragment. Its repository gets the
            // endpointService object and its preferences field gets the storage object, in that
            // order.
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    SubscriptionReviewInjector subscriptionReviewInjector = (SubscriptionReviewInjector) getComponent();
                    SubscriptionReviewFragment subscriptionReviewFragment = (SubscriptionReviewFragment) this;
                    AppComponent appComponent3 = ((FragmentComponentImpl) subscriptionReviewInjector).appComponent;
                    subscriptionReviewFragment.repository = (ServiceHolder) appComponent3.endpointService.get();
                    subscriptionReviewFragment.preferences = (LocationTracker) appComponent3.storage.get();
                    return;
                }
                return;
            // Variant 4 requires a DiscountListFragment. When an Activity hosts it, this branch
            // runs from onAttach(Activity) and not from onAttach(Context). It takes all three
            // app-level objects, as variants 9, 10, 21 and 25 do.
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    FeedMarker feedMarker = (FeedMarker) getComponent();
                    DiscountListFragment discountListFragment = (DiscountListFragment) this;
                    AppComponent appComponent4 = ((FragmentComponentImpl) feedMarker).appComponent;
                    discountListFragment.locationManager = (LocationTracker) appComponent4.storage.get();
                    discountListFragment.rtService = (ServiceHolder) appComponent4.endpointService.get();
                    discountListFragment.storeHelper = (LoyaltyRepository) appComponent4.cacheRepository.get();
                    return;
                }
                return;
            // Variant 5 requires a LoyaltyCardFragment. It stores the cacheRepository and
            // endpointService objects, the pair variants 6 and 27 also store; it takes nothing
            // from storage.
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    LoyaltyCardInjector loyaltyCardInjector = (LoyaltyCardInjector) getComponent();
                    LoyaltyCardFragment loyaltyCardFragment = (LoyaltyCardFragment) this;
                    AppComponent appComponent5 = ((FragmentComponentImpl) loyaltyCardInjector).appComponent;
                    loyaltyCardFragment.viewModel = (LoyaltyRepository) appComponent5.cacheRepository.get();
                    loyaltyCardFragment.resourceProvider = (ServiceHolder) appComponent5.endpointService.get();
                    return;
                }
                return;
            // Variant 6 requires a LoyaltyCardModalFragment. Like variant 5, it reads
            // cacheRepository first and endpointService second.
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    LoyaltyCardModalInjector loyaltyCardModalInjector = (LoyaltyCardModalInjector) getComponent();
                    LoyaltyCardModalFragment loyaltyCardModalFragment = (LoyaltyCardModalFragment) this;
                    AppComponent appComponent6 = ((FragmentComponentImpl) loyaltyCardModalInjector).appComponent;
                    loyaltyCardModalFragment.dataStoreManager = (LoyaltyRepository) appComponent6.cacheRepository.get();
                    loyaltyCardModalFragment.repository = (ServiceHolder) appComponent6.endpointService.get();
                    return;
                }
                return;
            // Variant 7 requires a LoyaltyContainerFragment. The storage object goes into
            // dialogHost and the endpointService object into loyaltyTracker.
            case 7:
                if (!this.injected) {
                    this.injected = true;
                    LoyaltyContainerInjector loyaltyContainerInjector = (LoyaltyContainerInjector) getComponent();
                    LoyaltyContainerFragment loyaltyContainerFragment = (LoyaltyContainerFragment) this;
                    AppComponent appComponent7 = ((FragmentComponentImpl) loyaltyContainerInjector).appComponent;
                    loyaltyContainerFragment.loyaltyTracker = (ServiceHolder) appComponent7.endpointService.get();
                    loyaltyContainerFragment.dialogHost = (LocationTracker) appComponent7.storage.get();
                    return;
                }
                return;
            // Variant 8 requires a ModalFragment. It reads storage before endpointService, the
            // reverse of variants 1, 3 and 7.
            case 8:
                if (!this.injected) {
                    this.injected = true;
                    ModalInjector modalInjector = (ModalInjector) getComponent();
                    ModalFragment modalFragment = (ModalFragment) this;
                    AppComponent appComponent8 = ((FragmentComponentImpl) modalInjector).appComponent;
                    modalFragment.presenter = (LocationTracker) appComponent8.storage.get();
                    modalFragment.paymentCallbacks = (ServiceHolder) appComponent8.endpointService.get();
                    return;
                }
                return;
            // Variant 9 requires a RedeemFragment. It fills three fields, one from each of
            // storage, endpointService and cacheRepository, in the same order as variant 10.
            case 9:
                if (!this.injected) {
                    this.injected = true;
                    FragmentMarker fragmentMarker = (FragmentMarker) getComponent();
                    RedeemFragment redeemFragment = (RedeemFragment) this;
                    AppComponent appComponent9 = ((FragmentComponentImpl) fragmentMarker).appComponent;
                    redeemFragment.analyticsTracker = (LocationTracker) appComponent9.storage.get();
                    redeemFragment.configRepository = (ServiceHolder) appComponent9.endpointService.get();
                    redeemFragment.dataStoreManager = (LoyaltyRepository) appComponent9.cacheRepository.get();
                    return;
                }
                return;
            // Variant 10 requires a RedeemPatronFragment. Its three fields mirror those of variant
            // 9, so a change to how any of these objects is provided affects both variants.
            case 10:
                if (!this.injected) {
                    this.injected = true;
                    FragmentMarker2 fragmentMarker2 = (FragmentMarker2) getComponent();
                    RedeemPatronFragment redeemPatronFragment = (RedeemPatronFragment) this;
                    AppComponent appComponent10 = ((FragmentComponentImpl) fragmentMarker2).appComponent;
                    redeemPatronFragment.navigationHelper = (LocationTracker) appComponent10.storage.get();
                    redeemPatronFragment.ratingPromptHelper = (ServiceHolder) appComponent10.endpointService.get();
                    redeemPatronFragment.dataStoreManager = (LoyaltyRepository) appComponent10.cacheRepository.get();
                    return;
                }
                return;
            // Variant 11 requires an AboutFragment2. It takes only the endpointService object, as
            // variants 16, 19 and 24 do.
            case 11:
                if (!this.injected) {
                    this.injected = true;
                    PageMarker pageMarker = (PageMarker) getComponent();
                    AboutFragment2 aboutFragment2 = (AboutFragment2) this;
                    aboutFragment2.presenter = (ServiceHolder) ((FragmentComponentImpl) pageMarker).appComponent.endpointService.get();
                    return;
                }
                return;
            // Variant 12 requires a ShareFragment. Its viewModel field receives the
            // endpointService object and helper receives the storage object.
            case 12:
                if (!this.injected) {
                    this.injected = true;
                    MarkerContract markerContract = (MarkerContract) getComponent();
                    ShareFragment shareFragment = (ShareFragment) this;
                    AppComponent appComponent11 = ((FragmentComponentImpl) markerContract).appComponent;
                    shareFragment.viewModel = (ServiceHolder) appComponent11.endpointService.get();
                    shareFragment.helper = (LocationTracker) appComponent11.storage.get();
                    return;
                }
                return;
            // Variant 13 requires a StoreDetailFragment. Its two fields and their sources are the
            // same as variant 15's.
            case 13:
                if (!this.injected) {
                    this.injected = true;
                    FragmentMarker3 fragmentMarker3 = (FragmentMarker3) getComponent();
                    StoreDetailFragment storeDetailFragment = (StoreDetailFragment) this;
                    AppComponent appComponent12 = ((FragmentComponentImpl) fragmentMarker3).appComponent;
                    storeDetailFragment.locationManager = (LocationTracker) appComponent12.storage.get();
                    storeDetailFragment.rtService = (ServiceHolder) appComponent12.endpointService.get();
                    return;
                }
                return;
            // Variant 14 requires a StoreDirectoryFragment. It stores the storage object in
            // currentLocation and the endpointService object in storeService.
            case 14:
                if (!this.injected) {
                    this.injected = true;
                    FragmentMarkerB fragmentMarkerB = (FragmentMarkerB) getComponent();
                    StoreDirectoryFragment storeDirectoryFragment = (StoreDirectoryFragment) this;
                    AppComponent appComponent13 = ((FragmentComponentImpl) fragmentMarkerB).appComponent;
                    storeDirectoryFragment.currentLocation = (LocationTracker) appComponent13.storage.get();
                    storeDirectoryFragment.storeService = (ServiceHolder) appComponent13.endpointService.get();
                    return;
                }
                return;
            // Variant 15 requires a SubmitCommentFragment. It fills locationManager and rtService
            // from the same objects that variant 13 uses.
            case 15:
                if (!this.injected) {
                    this.injected = true;
                    SubmitCommentInjector submitCommentInjector = (SubmitCommentInjector) getComponent();
                    SubmitCommentFragment submitCommentFragment = (SubmitCommentFragment) this;
                    AppComponent appComponent14 = ((FragmentComponentImpl) submitCommentInjector).appComponent;
                    submitCommentFragment.locationManager = (LocationTracker) appComponent14.storage.get();
                    submitCommentFragment.rtService = (ServiceHolder) appComponent14.endpointService.get();
                    return;
                }
                return;
            // Variant 16 requires an AboutFragment and, like variant 11, stores only the
            // endpointService object, in presenter.
            case 16:
                if (!this.injected) {
                    this.injected = true;
                    AboutInjector aboutInjector = (AboutInjector) getComponent();
                    AboutFragment aboutFragment = (AboutFragment) this;
                    aboutFragment.presenter = (ServiceHolder) ((FragmentComponentImpl) aboutInjector).appComponent.endpointService.get();
                    return;
                }
                return;
            // Variant 17 requires a GameContainerFragment. It stores only the cacheRepository
            // object, as variants 18 and 22 do.
            case 17:
                if (!this.injected) {
                    this.injected = true;
                    GameContainerInjector gameContainerInjector = (GameContainerInjector) getComponent();
                    ((GameContainerFragment) this).gameState = (LoyaltyRepository) ((FragmentComponentImpl) gameContainerInjector).appComponent.cacheRepository.get();
                    return;
                }
                return;
            // Variant 18 requires a GameFragment and takes only the cacheRepository object.
            case 18:
                if (!this.injected) {
                    this.injected = true;
                    GameInjector gameInjector = (GameInjector) getComponent();
                    ((GameFragment) this).loyaltyRepository = (LoyaltyRepository) ((FragmentComponentImpl) gameInjector).appComponent.cacheRepository.get();
                    return;
                }
                return;
            // Variant 19 requires a LeaderBoardFragment and takes only the endpointService object.
            case 19:
                if (!this.injected) {
                    this.injected = true;
                    LeaderBoardInjector leaderBoardInjector = (LeaderBoardInjector) getComponent();
                    ((LeaderBoardFragment) this).serviceHolder = (ServiceHolder) ((FragmentComponentImpl) leaderBoardInjector).appComponent.endpointService.get();
                    return;
                }
                return;
            // Variant 20 requires an InboxFragment. Fetching the component still builds the
            // manager and checks both casts.
            case 20:
                if (!this.injected) {
                    this.injected = true;
                    // Nothing is injected into this fragment.
                    InboxInjector inboxInjector = (InboxInjector) getComponent();
                    InboxFragment inboxFragment = (InboxFragment) this;
                    return;
                }
                return;
            // Variant 21 requires a LoginSignUpMainFragment and fills three fields, reading
            // endpointService, storage and cacheRepository in that order.
            case 21:
                if (!this.injected) {
                    this.injected = true;
                    LoginSignUpMainInjector loginSignUpMainInjector = (LoginSignUpMainInjector) getComponent();
                    LoginSignUpMainFragment loginSignUpMainFragment = (LoginSignUpMainFragment) this;
                    AppComponent appComponent15 = ((FragmentComponentImpl) loginSignUpMainInjector).appComponent;
                    loginSignUpMainFragment.rtService = (ServiceHolder) appComponent15.endpointService.get();
                    loginSignUpMainFragment.locationManager = (LocationTracker) appComponent15.storage.get();
                    loginSignUpMainFragment.dataStoreManager = (LoyaltyRepository) appComponent15.cacheRepository.get();
                    return;
                }
                return;
            // Variant 22 requires a LoginLandingFragment. Its helper field receives the
            // cacheRepository object, the only thing it takes.
            case 22:
                if (!this.injected) {
                    this.injected = true;
                    LoginLandingInjector loginLandingInjector = (LoginLandingInjector) getComponent();
                    ((LoginLandingFragment) this).helper = (LoyaltyRepository) ((FragmentComponentImpl) loginLandingInjector).appComponent.cacheRepository.get();
                    return;
                }
                return;
            case 23:
                if (!this.injected) {
                    this.injected = true;
                    OtpVerificationInjector otpVerificationInjector = (OtpVerificationInjector) getComponent();
                    OtpVerificationFragment otpVerificationFragment = (OtpVerificationFragment) this;
                    AppComponent appComponent16 = ((FragmentComponentImpl) otpVerificationInjector).appComponent;
                    otpVerificationFragment.rtService = (ServiceHolder) appComponent16.endpointService.get();
                    LoyaltyRepository loyaltyRepository = (LoyaltyRepository) appComponent16.cacheRepository.get();
                    return;
                }
                return;
            // Variant 24 requires a PhoneLoginFragment and stores only the endpointService object,
            // in rtService.
            case 24:
                if (!this.injected) {
                    this.injected = true;
                    PhoneLoginInjector phoneLoginInjector = (PhoneLoginInjector) getComponent();
                    ((PhoneLoginFragment) this).rtService = (ServiceHolder) ((FragmentComponentImpl) phoneLoginInjector).appComponent.endpointService.get();
                    return;
                }
                return;
            // Variant 25 requires a RecoveryEmailFragment. Its three fields receive
            // endpointService, cacheRepository and storage, in that order.
            case 25:
                if (!this.injected) {
                    this.injected = true;
                    RecoveryEmailInjector recoveryEmailInjector = (RecoveryEmailInjector) getComponent();
                    RecoveryEmailFragment recoveryEmailFragment = (RecoveryEmailFragment) this;
                    AppComponent appComponent17 = ((FragmentComponentImpl) recoveryEmailInjector).appComponent;
                    recoveryEmailFragment.rtService = (ServiceHolder) appComponent17.endpointService.get();
                    recoveryEmailFragment.gsonHelper = (LoyaltyRepository) appComponent17.cacheRepository.get();
                    recoveryEmailFragment.pendingRequest = (LocationTracker) appComponent17.storage.get();
                    return;
                }
                return;
            case 26:
                if (!this.injected) {
                    this.injected = true;
                    OtpVerificationV4Injector otpVerificationV4Injector = (OtpVerificationV4Injector) getComponent();
                    OtpVerificationV4Fragment otpVerificationV4Fragment = (OtpVerificationV4Fragment) this;
                    AppComponent appComponent18 = ((FragmentComponentImpl) otpVerificationV4Injector).appComponent;
                    otpVerificationV4Fragment.rtService = (ServiceHolder) appComponent18.endpointService.get();
                    LoyaltyRepository loyaltyRepository2 = (LoyaltyRepository) appComponent18.cacheRepository.get();
                    return;
                }
                return;
            // Variant 27 requires a PhoneLoginV4Fragment. It stores endpointService in rtService
            // and cacheRepository in repository, the same pair as variants 5 and 6.
            case 27:
                if (!this.injected) {
                    this.injected = true;
                    PhoneLoginV4Injector phoneLoginV4Injector = (PhoneLoginV4Injector) getComponent();
                    PhoneLoginV4Fragment phoneLoginV4Fragment = (PhoneLoginV4Fragment) this;
                    AppComponent appComponent19 = ((FragmentComponentImpl) phoneLoginV4Injector).appComponent;
                    phoneLoginV4Fragment.rtService = (ServiceHolder) appComponent19.endpointService.get();
                    phoneLoginV4Fragment.repository = (LoyaltyRepository) appComponent19.cacheRepository.get();
                    return;
                }
                return;
            // Any number outside 0 to 27 is treated as a StoreMapFragment. It takes the storage
            // and cacheRepository objects, a pair no numbered case stores together.
            default:
                if (!this.injected) {
                    this.injected = true;
                    StoreMapInjector storeMapInjector = (StoreMapInjector) getComponent();
                    StoreMapFragment storeMapFragment = (StoreMapFragment) this;
                    AppComponent appComponent20 = ((FragmentComponentImpl) storeMapInjector).appComponent;
                    storeMapFragment.locationManager = (LocationTracker) appComponent20.storage.get();
                    storeMapFragment.loyaltyRepository = (LoyaltyRepository) appComponent20.cacheRepository.get();
                    return;
                }
                return;
        }
    }

    /**
     * Returns r() of the lazily built FragmentComponentManager. The first call from any thread creates that FragmentComponentManager. Every
     * variant takes the same path.
     */
    @Override
    public final Object generatedComponent() {
        // The switch does not change the result: each branch asks the one shared manager held in
        // fragmentComponent.
        switch (this.variant) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            case 5:
                return getComponentManager().generatedComponent();
            case 6:
                return getComponentManager().generatedComponent();
            case 7:
                return getComponentManager().generatedComponent();
            case 8:
                return getComponentManager().generatedComponent();
            case 9:
                return getComponentManager().generatedComponent();
            case 10:
                return getComponentManager().generatedComponent();
            case 11:
                return getComponentManager().generatedComponent();
            case 12:
                return getComponentManager().generatedComponent();
            case 13:
                return getComponentManager().generatedComponent();
            case 14:
                return getComponentManager().generatedComponent();
            case 15:
                return getComponentManager().generatedComponent();
            case 16:
                return getComponentManager().generatedComponent();
            case 17:
                return getComponentManager().generatedComponent();
            case 18:
                return getComponentManager().generatedComponent();
            case 19:
                return getComponentManager().generatedComponent();
            case 20:
                return getComponentManager().generatedComponent();
            case 21:
                return getComponentManager().generatedComponent();
            case 22:
                return getComponentManager().generatedComponent();
            case 23:
                return getComponentManager().generatedComponent();
            case 24:
                return getComponentManager().generatedComponent();
            case 25:
                return getComponentManager().generatedComponent();
            case 26:
                return getComponentManager().generatedComponent();
            case 27:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * The fragment's component, as injectFragment reads it; the same as generatedComponent, which
     * Hilt's lookups (view model factories, entry points) call.
     */
    public final Object getComponent() {
        return generatedComponent();
    }

    /**
     * Returns the single FragmentComponentManager held in fragmentComponent, building it on first use. Variant 0 does
     * the double-checked creation inline, and the other variants delegate to one private helper
     * each. All of them read and write the same field, so every branch yields the same instance.
     */
    public final FragmentComponentManager getComponentManager() {
        switch (this.variant) {
            case 0:
                // Fast path outside the lock, the same as in the helpers. The volatile read lets a
                // built manager be seen without synchronizing.
                if (this.fragmentComponent == null) {
                    synchronized (this.lock) {
                        if (this.fragmentComponent == null) {
                            // In this class, createFragmentComponent is called only here and in
                            // the helpers, always under lock, so the stored instance is the only
                            // manager this class keeps.
                            this.fragmentComponent = createFragmentComponent();
                        }
                    }
                }
                return this.fragmentComponent;
            case 1:
                return getComponentY1();
            case 2:
                return getComponentZ1();
            case 3:
                return getComponentA();
            case 4:
                return getComponentB();
            case 5:
                return getComponentC();
            case 6:
                return getComponentD();
            case 7:
                return getComponentE();
            case 8:
                return getComponentF();
            case 9:
                return getComponentG();
            case 10:
                return getComponentH();
            case 11:
                return getComponentI();
            case 12:
                return getComponentJ();
            case 13:
                return getComponentK();
            case 14:
                return getComponentL();
            case 15:
                return getComponentM();
            case 16:
                return getComponentN();
            case 17:
                return getComponentO();
            case 18:
                return getComponentP();
            case 19:
                return getComponentQ();
            case 20:
                return getComponentR();
            case 21:
                return getComponentS();
            case 22:
                return getComponentT();
            case 23:
                return getComponentU();
            case 24:
                return getComponentV();
            case 25:
                return getComponentW();
            case 26:
                return getComponentX();
            case 27:
                return getComponentY();
            // Numbers outside 0 to 27 use getComponentZ.
            default:
                return getComponentZ();
        }
    }

    /**
     * Returns componentManager in place of super's context. It returns null only when super.getContext()
     * is null and contextValid is false. When contextValid is true, componentManager already
     * exists, so the call to ensureComponentManager changes nothing, and the stored manager is
     * still returned after super.getContext() has gone null. If this runs before O0 with a non-null super
     * context, this call is what builds componentManager.
     */
    @Override
    public final Context getContext() {
        switch (this.variant) {
            case 0:
                // Checks super.getContext() and not this method, which would call itself again.
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                // Before attach, super.getContext() is null and contextValid is still false, so
                // this returns null without building anything. The wrapper can only be created
                // once a host context exists.
                return null;
            case 1:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 2:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 3:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            // Example for variant 4 over a lifecycle: before attach this returns null; after
            // onAttach(Activity) it returns the wrapper built there; after detach it still returns
            // that wrapper only when contextValid is true.
            case 4:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManagerForAttach();
                    return this.componentManager;
                }
                return null;
            case 5:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 6:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 7:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 8:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 9:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 10:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 11:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 12:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 13:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 14:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 15:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 16:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 17:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 18:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 19:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 20:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 21:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 22:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 23:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 24:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 25:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 26:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            case 27:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
            // Numbers outside 0 to 27 follow the same rule as cases 0 to 3 and 5 to 27, through
            // ensureComponentManager.
            default:
                if (super.getContext() != null || this.contextValid) {
                    ensureComponentManager();
                    return this.componentManager;
                }
                return null;
        }
    }
}
