/*
 * Picks cameras by applying an ordered set of requirements to candidate camera infos. Each of the
 * two static selectors holds a single lens-facing requirement. filterCameras narrows a list of
 * infos one requirement at a time. filterByIds maps camera handles to their infos, filters those
 * infos, and keeps the handles whose info survived, in the input order. selectCamera returns the
 * first such handle, and getLensFacing reports the one value the requirements agree on.
 */
package app.camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import capture.CameraDetails;
import capture.CameraHandle;


public final class CameraSelection {
    public static final CameraSelection BACK_SELECTOR;
    public static final CameraSelection FRONT_SELECTOR;
    /**
     * Ordered requirement objects; their iteration order is the order in which filterCameras
     * applies them and getLensFacing inspects them.
     */
    public final LinkedHashSet cameras;

    static {
        // The back selector requires lens facing 1 and the front selector requires 0.
        SelectionBuilder backBuilder = new SelectionBuilder();
        backBuilder.requireLensFacing(1);
        // The builder's filter set becomes this selector's requirement set as it stands.
        BACK_SELECTOR = new CameraSelection((LinkedHashSet) backBuilder.filters);
        SelectionBuilder frontBuilder = new SelectionBuilder();
        frontBuilder.requireLensFacing(0);
        FRONT_SELECTOR = new CameraSelection((LinkedHashSet) frontBuilder.filters);
    }

    public CameraSelection(LinkedHashSet cameras) {
        this.cameras = cameras;
    }

    /**
     * Each requirement rebuilds result from the previous round's survivors, keeping infos whose
     * lens facing is non-null and equals the filter's value. For example, infos facing [0, 1,
     * null] with a filter value of 1 leave only the middle one. A later requirement only sees what
     * earlier ones kept.
     */
    public final ArrayList filterCameras(ArrayList cameraInfos) {
        ArrayList result = new ArrayList(cameraInfos);
        for (CameraRequirement lensFilter : (LinkedHashSet<CameraRequirement>) this.cameras) {
            // The previous round is iterated through a read-only view while result is replaced by
            // a fresh list.
            List visible = Collections.unmodifiableList(result);
            androidx.camera.core.impl.r0_2 facingFilter = (androidx.camera.core.impl.r0_2) lensFilter;
            facingFilter.getClass();
            result = new ArrayList();
            for (androidx.camera.core.impl.s_2 cameraInfo : (List<androidx.camera.core.impl.s_2>) visible) {
                androidx.core.util.Preconditions.checkArgument(cameraInfo instanceof androidx.camera.core.impl.s_2,
                        "The camera info doesn\'t contain internal implementation.");
                Integer cameraLensFacing = ((CameraDetails) cameraInfo).getLensFacing();
                if (cameraLensFacing != null && cameraLensFacing.intValue() == facingFilter.a) {
                    result.add(cameraInfo);
                }
            }
        }
        // The final intersection keeps only entries that were present in the argument; their order
        // follows the filtered list.
        result.retainAll(cameraInfos);
        return result;
    }

    /**
     * Returns the handles whose camera info passes filterCameras, in the input set's iteration
     * order; an empty input gives an empty set.
     */
    public final LinkedHashSet filterByIds(LinkedHashSet set) {
        ArrayList ids = new ArrayList();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            ids.add(((CameraHandle) (androidx.camera.core.impl.u_2) iterator.next()).cameraInfo);
        }
        List allowed = filterCameras(ids);
        LinkedHashSet result = new LinkedHashSet();
        Iterator iterator1 = set.iterator();
        while (iterator1.hasNext()) {
            androidx.camera.core.impl.u_2 camera;
            androidx.camera.core.impl.u_2 cameraRef = camera = (androidx.camera.core.impl.u_2) iterator1.next();
            if (allowed.contains(((CameraHandle) camera).cameraInfo)) {
                result.add(cameraRef);
            }
        }
        return result;
    }

    /**
     * Only requirements of the r0_2 type count. The method returns null when there are none, and
     * it throws IllegalStateException when two of them carry different values.
     */
    public final Integer getLensFacing() {
        Iterator iterator = this.cameras.iterator();
        Integer lensFacing = null;
        while (iterator.hasNext()) {
            CameraRequirement requirement = (CameraRequirement) iterator.next();
            if (requirement instanceof androidx.camera.core.impl.r0_2) {
                Integer candidate = ((androidx.camera.core.impl.r0_2) requirement).a;
                if (lensFacing == null) {
                    lensFacing = candidate;
                } else if (!lensFacing.equals(candidate)) {
                    throw new IllegalStateException("Multiple conflicting lens facing requirements exist.");
                }
            }
        }
        return lensFacing;
    }

    /**
     * Takes the first surviving handle in the input set's order and throws
     * IllegalArgumentException when filtering leaves none.
     */
    public final androidx.camera.core.impl.u_2 selectCamera(LinkedHashSet set) {
        Iterator iterator = filterByIds(set).iterator();
        if (!iterator.hasNext()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        androidx.camera.core.impl.u_2 selected = (androidx.camera.core.impl.u_2) iterator.next();
        return selected;
    }
}
