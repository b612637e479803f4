package callbacks;

/**
 * Receives taps on a rewards/discount header: the tapped sub-header data or the header item itself.
 */
public interface HeaderClickCallback {
    void onHeaderClick(Object obj);
}
