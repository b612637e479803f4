package loader;

import android.content.Context;

public interface LoadCallback {
  Object createHandle(Context context);

  /**
   * Reports the outcome through the listener's onSuccess or onError.
   */
  void load(ResultListener listener);
}
