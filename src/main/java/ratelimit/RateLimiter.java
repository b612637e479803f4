package ratelimit;

/**
 * Holds back the reports of one kind while the backend limits them: settings tell whether a limit
 * is in force, callback hears of each report held back.
 */
public final class RateLimiter {

    /** Hears of a report that was held back by the limit. */
    public interface Callback {
        void onRateLimited(Object report);
    }

    public final RateLimitSettings settings;
    public final Callback callback;

    public RateLimiter(RateLimitSettings settings, Callback callback) {
        this.settings = settings;
        this.callback = callback;
    }

    public void logRateLimited() {
        com.bumptech.glide.f_2.k("IBG-CR", "Reporting " + settings.name + " is rate limited by the backend, retrying later");
    }
}
