package yh;

/**
 * Whether the SDK as a whole is turned on (ENABLED) or off (DISABLED).
 */
public enum s_2 {
    ENABLED,
    DISABLED
}
