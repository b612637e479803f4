package common;

/**
 * A handler of a finished Play request; the kind names which. Kind 15 hears the end of the
 * in-app review flow: it logs whether the flow ran to its end or failed (Play does not tell
 * whether the user rated).
 */
public final class ServiceFactory {
    public final int kind;
    public final Object target;

    public ServiceFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The request ended; successful is false when it failed. */
    public final void onComplete(boolean successful) {
        if (kind == 15) {
            if (successful) {
                com.bumptech.glide.f_2.k("IBG-Surveys", "GooglePlay in-app review flow finished");
            } else {
                com.bumptech.glide.f_2.k("IBG-Surveys", "GooglePlay in-app review flow did not succeed");
            }
        }
    }

    /** The request failed with error. */
    public final void onFailure(Exception error) {
        if (kind == 15) {
            com.bumptech.glide.f_2.n("IBG-Surveys", "GooglePlay in-app review flow failed", error);
        }
    }
}
