package gn;

import lifecycle2.SessionCallbacks;

/**
 * The gestures on a survey screen, as the gesture listener reports them through SessionCallbacks:
 * a tap (a), a fast fling down (c) or up (f), and a swipe left (g) or right (h).
 */
public interface a_2 extends SessionCallbacks {
    void a();

    void c();

    void f();

    void g();

    void h();

    @Override
    default void onStart() {
        a();
    }

    @Override
    default void onStop() {
        c();
    }

    @Override
    default void onResume() {
        f();
    }

    @Override
    default void onPause() {
        g();
    }

    @Override
    default void onDestroy() {
        h();
    }
}
