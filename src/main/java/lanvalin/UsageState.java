package lanvalin;

/**
 * Holds whether the bug-reporting usage limit has been reached (see LanvaLinCache).
 */
public interface UsageState {
}
