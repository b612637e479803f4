package keyboard;

/** Told when the soft keyboard is shown (true) or hidden (false). */
public interface KeyboardVisibilityListener {
    void onVisibilityChanged(boolean visible);
}
