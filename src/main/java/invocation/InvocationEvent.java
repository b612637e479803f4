package invocation;

/**
 * The gestures and controls that can open the SDK. NONE alone means the SDK is only opened from
 * code.
 */
public enum InvocationEvent {
    NONE,
    SHAKE,
    FLOATING_BUTTON,
    SCREENSHOT,
    TWO_FINGER_SWIPE_LEFT
}
