package xm;

import java.io.Serializable;

/**
 * What happened between the user and one survey or announcement: its target and recorded actions
 * (c), when it was dismissed, in seconds (f), whether it was cancelled (D), its event index (H),
 * how many attempts it has had (L), whether it should show again (M) and its send state (Q).
 */
public class j_2 implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The kind of item the record belongs to, as the action_on_type column stores it. */
    public final int type;
    public h_2 c = new h_2();
    public long f;
    public boolean D;
    public int H;
    public int L;
    public boolean M;
    public g_2 Q;

    public boolean answered;
    public long shownAt;
    public int sessionCounter;

    public j_2(int type) {
        this.type = type;
    }
}
