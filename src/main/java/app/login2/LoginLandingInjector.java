package app.login2;

/**
 * The fragment component as LoginLandingFragment sees it when it injects itself: the fragment casts its
 * component to this type (FragmentComponentImpl implements it) and takes its dependencies from
 * there.
 */
public interface LoginLandingInjector {
}
