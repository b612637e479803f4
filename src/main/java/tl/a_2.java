package tl;

import java.util.List;

/** One step of the session sync: takes the sessions and answers the ones to go on with. */
public interface a_2 {

    List n(List sessions);
}
