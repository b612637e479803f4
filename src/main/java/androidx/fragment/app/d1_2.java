package androidx.fragment.app;

import android.os.Bundle;

/**
 * Adapter: a fragment result listener under the short name its callers use; e(result, requestKey)
 * is FragmentResultListener.onFragmentResult with the arguments swapped.
 */
public interface d1_2 extends FragmentResultListener {
    void e(Bundle result, String requestKey);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        e(result, requestKey);
    }
}
