package app.layout;

import app.grouping.WidgetGroup;
import app.util.SdkUtils;

import java.util.ArrayList;

/**
 * One side (or the center/baseline) of a widget. Anchors of other widgets that are connected to
 * this one are its dependents.
 */
public class WidgetAnchor {
    public final Widget owner;
    public final ArrayList<WidgetAnchor> dependents = new ArrayList<>();
    public WidgetAnchor target;

    public WidgetAnchor(Widget owner) {
        this.owner = owner;
    }

    /** Connects this anchor to target, so that this anchor becomes one of target's dependents. */
    public void connect(WidgetAnchor target) {
        if (this.target != null) {
            this.target.dependents.remove(this);
        }
        this.target = target;
        if (target != null && !target.dependents.contains(this)) {
            target.dependents.add(this);
        }
    }

    /** Puts the owner of every dependent anchor into group for the given orientation. */
    public void collectDependents(int orientation, WidgetGroup group, ArrayList groups) {
        for (WidgetAnchor dependent : new ArrayList<>(dependents)) {
            SdkUtils.resolveWidgetGroup(dependent.owner, orientation, groups, group);
        }
    }
}
