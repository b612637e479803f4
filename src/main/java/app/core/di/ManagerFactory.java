/*
 * Provider that builds one of four objects, chosen by type, from up to three injected providers,
 * creating a new result on each get. Type 0 makes an AppUpdateManager2 from an update controller,
 * an install state and the Context held by a ContextHolderProvider. Type 1 makes an
 * AssetDeliveryManager, and type 2 makes an AssetCoordinator. Any other type returns an
 * AssetBackend taken from either the second or the third provider, chosen by the app's manifest
 * meta-data. Types 1 and 3+ require the first provider to be a ContextModule.
 */
package app.core.di;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import app.assets.AssetBackend;
import app.assets.AssetCoordinator;
import app.assets.AssetDeliveryManager;
import app.assets.AssetRepository;
import app.assets.AssetStateStore;
import app.assets.AssetStorage;
import app.assets.ContextModule;
import dagger.internal.DoubleCheck;
import dagger.Lazy;
import javax.inject.Provider;
import app.launcher.AppLauncher;
import dagger.internal.Preconditions;

public final class ManagerFactory implements Provider {
    public final int type;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public ManagerFactory(Provider first, Provider second, Provider third, int type) {
        this.type = type;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    @Override
    public final Object get() {
        int type = this.type;
        Provider first = this.firstProvider;
        Provider second = this.secondProvider;
        Provider third = this.thirdProvider;

        switch (type) {
            case 0: {
                // The first two providers must yield an InAppUpdateController and an
                // InstallStateHolder, and the third must be a ContextHolderProvider; any other
                // combination fails with a ClassCastException.
                Object svc = first.get();
                Object mgr = second.get();
                InAppUpdateController controller = (InAppUpdateController) svc;
                InstallStateHolder installState = (InstallStateHolder) mgr;
                Object ctxObj = ((ContextHolderProvider) third).holder.target;
                Context ctx = (Context) ctxObj;
                Preconditions.checkNotNull(ctx);
                return new AppUpdateManager2(controller, installState, ctx);
            }
            case 1: {
                // The Context comes from ContextModule.provideContext, not from the provider's
                // get, which is why the first provider must be a ContextModule.
                Context ctx = ((ContextModule) first).provideContext();
                Object repoMgr = second.get();
                Object coroutineMgr = third.get();
                return new AssetDeliveryManager(ctx, (AssetRepository) repoMgr, (AssetCoordinator) coroutineMgr);
            }
            case 2: {
                Object assetMgr = first.get();
                Object editorMgr = second.get();
                Object appMgr = third.get();
                // The three providers are called in order, and their results are cast to
                // AssetStorage, AssetStateStore and AppLauncher.
                return new AssetCoordinator((AssetStorage) assetMgr, (AssetStateStore) editorMgr, (AppLauncher) appMgr);
            }
            default: {
                Context ctx = ((ContextModule) first).provideContext();
                // Both providers are wrapped with DoubleCheck.lazy; only the chosen one has get
                // called here.
                Lazy appProvider = DoubleCheck.lazy(second);
                Lazy prodProvider = DoubleCheck.lazy(third);
                String localTestingDir = null;
                try {
                    PackageManager pm = ctx.getPackageManager();
                    // Flag 128 is PackageManager.GET_META_DATA; without it, appInfo.metaData would
                    // be null and the second provider would always be chosen.
                    ApplicationInfo appInfo = pm.getApplicationInfo(ctx.getPackageName(), 128);
                    BaseBundle metaData = appInfo.metaData;
                    boolean useApp = metaData != null;
                    if (useApp) {
                        localTestingDir = metaData.getString("local_testing_dir");
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // ignore
                }
                // A "local_testing_dir" meta-data entry selects the third provider.
                Object resolved;
                if (localTestingDir == null) {
                    resolved = appProvider.get();
                } else {
                    resolved = prodProvider.get();
                }
                AssetBackend config = (AssetBackend) resolved;
                // A null result from the chosen provider fails here with
                // Preconditions.checkNotNull.
                Preconditions.checkNotNull(config);
                return config;
            }
        }
    }
}
