package app.injection;

/**
 * The fragment component as LocationServiceFragment sees it when it injects itself: the fragment casts its
 * component to this type (FragmentComponentImpl implements it) and takes its dependencies from
 * there.
 */
public interface micHandler {
}
