package app.camera;

import java.util.List;

/**
 * One condition a camera must meet to be selected (its lens facing, for instance).
 */
public interface CameraRequirement {

    /** The cameras of the given list that meet this requirement, in their given order. */
    List filter(List cameraInfos);
}
