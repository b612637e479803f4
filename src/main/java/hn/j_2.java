package hn;

import java.lang.ref.WeakReference;

/**
 * The presenter of a survey page: b holds the page weakly (h_2), c is the survey shown. c() closes
 * the survey; b() puts it off (the survey is paused, to be shown again later) and closes it.
 */
public final class j_2 {
    public final Object b;
    public final bn.a_2 c;

    public j_2(h_2 view, bn.a_2 survey) {
        this.b = new WeakReference<>(view);
        this.c = survey;
    }

    public void c() {
        h_2 view = (h_2) ((WeakReference) b).get();
        if (view != null) {
            view.closeSurvey();
        }
    }

    public void b() {
        if (c != null) {
            c.paused = true;
        }
        c();
    }
}
