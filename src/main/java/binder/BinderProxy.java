/*
 * Pairs a remote IBinder with the interface descriptor string of the service's binder protocol and
 * passes both to the BaseProxy constructor.
 */
package binder;

import android.os.IBinder;

import ipc.BaseProxy;

/**
 * Proxy of the asset pack service.
 */
public final class BinderProxy extends BaseProxy {
    public static final String DESCRIPTOR = "com.google.android.play.core.assetpacks.protocol.IAssetModuleService";

    public BinderProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
