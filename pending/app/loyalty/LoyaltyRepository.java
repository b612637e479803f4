package app.loyalty;

import android.content.Context;

import androidx.lifecycle.s0_2;

import app.core.rb_2;

import com.torlarel.app.model.LoyaltyUserCard;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import app.flow.k0_2;
import app.flow.w_2;

/**
 * Exposes preference-backed flows for loyalty config, app version and user card, and writes values
 * back through one data store shared by all instances.
 */
public final class LoyaltyRepository {
    public final xb.n_2 gson;
    public final p1.h_2 dataStore;
    public final SwitchingFlow loyaltyConfigFlow;
    public final SwitchingFlow appVersionFlow;
    public final SwitchingFlow loyaltyUserCardFlow;
    public final w_2 userCardStateFlow;
    public final w_2 configStateFlow;

    public LoyaltyRepository(Context context, xb.n_2 gson) {
        rb_2.i(gson, "gson");
        this.gson = gson;
        r1.c_2 delegate = LoyaltyDataStoreHolder.dataStoreInstance;
        jr.f_2 property = LoyaltyDataStoreHolder.properties[0];
        delegate.getClass();
        rb_2.i(property, "property");
        // Creates the shared preferences data store once, guarded by the delegate's lock.
        s1.c_2 instance = delegate.e;
        if (instance == null) {
            synchronized (delegate.d) {
                // Checked again inside the lock so that two constructors racing here cannot both
                // build a store over the same file.
                if (delegate.e == null) {
                    // The application context is used so the store does not hold on to the
                    // caller's context.
                    Context applicationContext = context.getApplicationContext();
                    dr.l_2 produceMigrations = delegate.b;
                    rb_2.g(applicationContext, "applicationContext");
                    List migrations = (List) produceMigrations.b(applicationContext);
                    nr.w_2 scope = delegate.c;
                    r1.b_2 produceFile = new r1.b_2(applicationContext, 0, delegate);
                    rb_2.i(migrations, "migrations");
                    rb_2.i(scope, "scope");
                    s1.d_2 fileProducer = new s1.d_2(produceFile, 0);
                    s0_2 handler = new s0_2();
                    List initTasks = uk.c_2.p(new p1.d_2(migrations, null));
                    k0_2 store = new k0_2(fileProducer, initTasks, handler, scope);
                    delegate.e = new s1.c_2(store);
                }
                // Re-read under the lock, so a store built by another thread is the one used.
                instance = delegate.e;
                rb_2.e(instance);
            }
        }
        this.dataStore = instance;
        Flow data = this.dataStore.b();
        // Transform numbers do not match the SwitchingFlow index. Config pairs 2 with 0, app
        // version 0 with 1, and user card 3 with 2. Keep both numbers in step when editing.
        PreferencesTransform transform = new PreferencesTransform(2, null);
        kotlinx.coroutines.flow.e_2 source = new kotlinx.coroutines.flow.e_2(data, transform);
        this.loyaltyConfigFlow = new SwitchingFlow(source, this, 0);
        Flow data1 = this.dataStore.b();
        PreferencesTransform transform1 = new PreferencesTransform(0, null);
        kotlinx.coroutines.flow.e_2 source1 = new kotlinx.coroutines.flow.e_2(data1, transform1);
        this.appVersionFlow = new SwitchingFlow(source1, this, 1);
        Flow data3 = this.dataStore.b();
        PreferencesTransform transform3 = new PreferencesTransform(3, null);
        kotlinx.coroutines.flow.e_2 source3 = new kotlinx.coroutines.flow.e_2(data3, transform3);
        this.loyaltyUserCardFlow = new SwitchingFlow(source3, this, 2);
        Flow data4 = this.dataStore.b();
        PreferencesTransform transform4 = new PreferencesTransform(1, null);
        kotlinx.coroutines.flow.e_2 source4 = new kotlinx.coroutines.flow.e_2(data4, transform4);
        // These two wrap transforms 1 and 4 in w_2, with modes 1 and 2, instead of SwitchingFlow.
        this.userCardStateFlow = new w_2(source4, 1);
        Flow data5 = this.dataStore.b();
        PreferencesTransform transform5 = new PreferencesTransform(4, null);
        kotlinx.coroutines.flow.e_2 source5 = new kotlinx.coroutines.flow.e_2(data5, transform5);
        this.configStateFlow = new w_2(source5, 2);
    }

    public final Object saveTimestamp(long j, xq.d_2 continuation) {
        Object k = ih.a_2.k(this.dataStore, new TimestampWriter(j, null), continuation);
        // Only the suspended marker is passed through; a finished write always yields unit.
        if (k == yq.a_2.COROUTINE_SUSPENDED) {
            return k;
        }
        return tq.n_2.a;
    }

    public final Object saveLoyaltyUserCard(LoyaltyUserCard loyaltyUserCard, xq.d_2 continuation) {
        Object k = ih.a_2.k(this.dataStore, new LoyaltyUserCardWriter(this, loyaltyUserCard, null), continuation);
        // Only the suspended marker is passed through; a finished write always yields unit.
        if (k == yq.a_2.COROUTINE_SUSPENDED) {
            return k;
        }
        return tq.n_2.a;
    }
}
