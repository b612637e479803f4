package j;

/**
 * Told when a menu (or a sub-menu of it) is closed or opened by the presenter that shows it:
 * g when it closes, p when a sub-menu opens (true when handled).
 */
public interface c0_2 {

    void g(p_2 menu, boolean allMenusAreClosing);

    boolean p(p_2 menu);
}
