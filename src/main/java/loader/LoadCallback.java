package loader;

import android.content.Context;

public interface LoadCallback {
  Object createHandle(Context context);

  /**
   * Reports the outcome through the listener's onSuccess or onError.
   */
  void load(ResultListener listener);

  /** The loaded value, read at once; by default the handle made without a context. */
  default Object resolve(Object argument) {
    return createHandle(null);
  }
}
