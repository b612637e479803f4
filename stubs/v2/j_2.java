/*
 * Stand-in for the button callback of the material-dialogs library (afollestad, 0.9 line), which the
 * shrunk build carried as v2.j_2 and which no served Maven artifact provides under this name.
 * Own code: only the members that the app calls. a = negative button, b = positive button.
 */
package v2;

public abstract class j_2 {
    /** Called when the negative button is clicked. */
    public void a(m_2 dialog) {
    }

    /** Called when the positive button is clicked. */
    public void b(m_2 dialog) {
    }
}
