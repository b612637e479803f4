package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Receives the answer of an analytics service call (user properties, a list of events) as a
 * bundle.
 */
public interface mb_2 {
    void w(Bundle bundle) throws RemoteException;
}
