package bn;

import java.io.Serializable;
import java.util.ArrayList;

import xm.j_2;

/**
 * A survey: its id, title and token, its type (0 a standard survey, 1 an NPS survey, 2 an
 * app-rating survey), its questions and what happened between the user and it (f).
 */
public class a_2 implements Serializable {
    private static final long serialVersionUID = 1L;

    public long id;
    public String title;
    public String token;
    public int type;
    public ArrayList questions = new ArrayList();
    public j_2 f = new j_2(0);
    public boolean paused;
    /** Whether the survey comes back after the user has dismissed it. */
    public boolean recurring;

    /** Whether this is an NPS survey. */
    public boolean p() {
        return type == 1;
    }

    /** Whether every question has an answer. */
    public boolean m() {
        if (questions.isEmpty()) {
            return false;
        }
        for (Object question : questions) {
            if (!((c_2) question).isAnswered()) {
                return false;
            }
        }
        return true;
    }

    /** Whether the survey has not been cancelled. */
    public boolean l() {
        return !f.D;
    }

    public long getId() {
        return id;
    }

    /** Whether the survey comes back after the user has dismissed it. */
    public boolean q() {
        return recurring;
    }

    /**
     * Whether the user moves through the questions with back and next buttons: a standard survey
     * with more than one question.
     */
    public boolean hasCustomNavigation() {
        return type == 0 && questions.size() > 1;
    }
}
