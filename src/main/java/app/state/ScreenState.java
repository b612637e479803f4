package app.state;

/**
 * State of the screen a fragment shows. The store directory keeps a reference to one
 * (StoreDirectoryFragment.screenState); nothing is read from it yet.
 */
public interface ScreenState {
}
