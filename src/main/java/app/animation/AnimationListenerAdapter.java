package app.animation;

/**
 * The same view-free animation listener, for callers that only override start and end.
 */
public abstract class AnimationListenerAdapter extends AnimationListenerBase {
}
