package swipe;

import com.torlarel.app.customView.swipereveal.SwipeRevealLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Remembers the swipe state of recycled rows by item id, so that a row bound again shows its item
 * open or closed as it was left. One helper is shared by all rows of a list.
 */
public final class BinderHelper {
    /** Last drag state of each item id. */
    public final Map<String, Integer> mapStates = Collections.synchronizedMap(new HashMap<String, Integer>());
    /** The layout currently showing each item id; one id per layout. */
    public final Map<String, SwipeRevealLayout> swipedMap = Collections.synchronizedMap(new HashMap<String, SwipeRevealLayout>());
    /** Ids whose rows may not be dragged. */
    public final Set<String> lockedMap = Collections.synchronizedSet(new HashSet<String>());
    /** The same map as mapStates, under the name the drag-state listener uses. */
    public final Map<String, Integer> states = mapStates;
    /** The same map as swipedMap, under the name the drag-state listener uses. */
    public final Map<String, SwipeRevealLayout> layouts = swipedMap;
    /** When true, opening one row closes every other open row of the list. */
    public boolean singleOpen;
    /** Guards the closing of the other rows in single-open mode. */
    public final Object lock = new Object();
}
