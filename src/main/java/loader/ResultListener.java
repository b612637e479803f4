/*
 * Receives the outcome of a load: either a result object or a Throwable.
 */
package loader;

public interface ResultListener {
  void onSuccess(Object result);

  void onError(Throwable throwable);
}
