/*
 * Five void lifecycle hooks that take no arguments, passed to implementers.
 */
package lifecycle2;

public interface SessionCallbacks {

    void onStart();
    void onStop();
    void onResume();
    void onPause();
    void onDestroy();

}
