package progress;

/**
 * Lets a screen hide the host's bottom navigation while it runs, and show it again after.
 */
public interface ProgressListener {
    void setBottomNavigationHidden(boolean hidden);
}
