/*
 * Two hooks without arguments that signal a view being shown or hidden.
 */
package lifecycle2;

public interface ViewCallbacks {

    void onShow();
    void onHide();

}
