package app.login.coroutines;

/**
 * The fragment component as OtpVerificationV4Fragment sees it when it injects itself: the fragment casts its
 * component to this type (FragmentComponentImpl implements it) and takes its dependencies from
 * there.
 */
public interface OtpVerificationV4Injector {
}
