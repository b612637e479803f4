package app.session;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import app.adapters.CommonAdapters;
import app.exceptions.VoidTask;

import core.ActionTask;
import core.Instabug;

import executor.ExecutorProvider;

import model.SessionDevice;

import settings.SettingsManager;
import settings.SharedPrefsStore;

import java.util.Collections;
import java.util.List;

/**
 * One class serves several roles, chosen by the kind given to the constructor:
 * kind 2 pauses the SDK when run, kind 4 is the last step of a stop, kinds 5 to 8 are steps of
 * the database upgrade chain, kinds 19 and 28 look up the emoji font provider (before and from
 * API 28), and the shared instance gives access to the bug-reporting settings. Kinds 9, 26 and 28
 * are also held by callers that only keep a reference.
 */
public final class CoreHelper implements VoidTask, Runnable, schema.Migration {

    private static final String TAG = "IBG-Core";

    /**
     * Preference key for whether the stored bugs were migrated to the current encryption mode.
     */
    private static final String KEY_ENCRYPTION_MIGRATED = "ib_encryption_migrated";

    /**
     * getSharedInstance creates this on first use with kind 0.
     */
    private static CoreHelper sharedInstance;

    public final int kind;

    public CoreHelper(int kind) {
        this.kind = kind;
    }

    public static synchronized CoreHelper getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new CoreHelper(0);
        }
        return sharedInstance;
    }

    public static CoreHelper getInstance() {
        return getSharedInstance();
    }

    /**
     * The bug-reporting settings; null until SettingsManager has an instance.
     */
    public static SettingsManager getSettings() {
        return SettingsManager.getInstance();
    }

    /**
     * The settings in use, or fresh defaults when none were stored yet.
     */
    public SettingsManager getConfigOrDefault() {
        SettingsManager settings = SettingsManager.getInstance();
        return settings != null ? settings : new SettingsManager();
    }

    /**
     * Stores whether the bugs were migrated to the current encryption mode. Nothing is written when
     * the bug preferences or their editor are missing.
     */
    public void setEncryptionMigrated(boolean migrated) {
        SharedPrefsStore store = SharedPrefsStore.getBugInstance();
        if (store != null) {
            SharedPreferences.Editor editor = store.editor;
            if (editor != null) {
                editor.putBoolean(KEY_ENCRYPTION_MIGRATED, migrated);
                editor.apply();
            }
        }
    }

    /**
     * Production-usage details of this install for a new session. The store is the installer's
     * package ("other" when it is unknown); the usage flags start unset for a new session.
     */
    public static SessionDevice getDevice(CommonAdapters adapters) {
        String store = "other";
        Context context = Instabug.getContext();
        if (context != null) {
            try {
                String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installer != null && !installer.isEmpty()) {
                    store = installer;
                }
            } catch (IllegalArgumentException ignored) {
                // the package is not installed, so the store stays "other"
            }
        }
        return new SessionDevice(store, false, false, false, false, false);
    }

    /**
     * Kind 2 pauses the SDK, and kind 4 ends a stop with a log line once every other stop step ran.
     */
    @Override
    public void run() {
        switch (kind) {
            case 2:
                if (Instabug.getInstance() != null) {
                    ExecutorProvider.enqueue(new ActionTask(Instabug.getInstance().delegate, 2));
                }
                com.bumptech.glide.f_2.k(TAG, "pauseSdk");
                return;
            default:
                com.bumptech.glide.f_2.k(TAG, "Instabug SDK stopped");
                return;
        }
    }

    /**
     * One step of the upgrade chain. The steps of kinds 5 to 8 change no table of this database,
     * so each only logs that it ran; the other classes of the chain make the schema changes.
     */
    public void migrate(SQLiteDatabase database) {
        com.bumptech.glide.f_2.k("IBG-DB", "database migration step " + kind + " at version " + database.getVersion());
    }

    /**
     * The signing certificates of a package. Kind 28 reads them through SigningInfo, the others
     * through the older signatures field.
     */
    @SuppressWarnings("deprecation")
    public Signature[] getPackageSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        if (kind == 28 && Build.VERSION.SDK_INT >= 28) {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            if (info.signingInfo != null) {
                return info.signingInfo.getApkContentsSigners();
            }
            return new Signature[0];
        }
        PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return info.signatures != null ? info.signatures : new Signature[0];
    }

    /**
     * Content providers that answer the intent; an empty list when there are none.
     */
    public List<ResolveInfo> queryResolveInfos(PackageManager packageManager, Intent intent) {
        List<ResolveInfo> infos = packageManager.queryIntentContentProviders(intent, 0);
        return infos != null ? infos : Collections.<ResolveInfo>emptyList();
    }

    public ProviderInfo getProviderInfoLegacy(ResolveInfo resolveInfo) {
        return resolveInfo.providerInfo;
    }
}
