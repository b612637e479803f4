/*
 * Stand-in for the dialog builder of the material-dialogs library (afollestad, 0.9 line), which the
 * shrunk build carried as v2.i_2. Own code: it holds just the fields the app sets; v2.m_2 reads them
 * to build the dialog.
 */
package v2;

import android.content.Context;
import android.content.res.ColorStateList;

public class i_2 {
    /** The context the dialog is built with. */
    public final Context a;
    /** Title text. */
    public CharSequence b;
    /** Title color; used when L is set. */
    public int i;
    /** Content color; used when M is set. */
    public int j;
    /** Content (message) text. */
    public CharSequence k;
    /** Positive button text. */
    public CharSequence l;
    /** Negative button text. */
    public CharSequence m;
    /** Positive button color; used when N is set. */
    public ColorStateList o;
    /** Negative button color; used when O is set. */
    public ColorStateList p;
    /** Button callback. */
    public j_2 s;
    /** Whether back cancels the dialog. */
    public boolean u = true;
    /** Whether a touch outside cancels the dialog. */
    public boolean v_3 = true;
    /** Background color; 0 keeps the theme's. */
    public int E;
    public boolean L;
    public boolean M;
    public boolean N;
    public boolean O;

    public i_2(Context context) {
        this.a = context;
    }

    /** Sets the positive button text from a string resource; 0 removes the button. */
    public final void a(int textRes) {
        this.l = textRes == 0 ? null : this.a.getText(textRes);
    }
}
