package app.detector;

/**
 * The companion of TerminationsDetectorService: the one object that stands for the service's
 * static side.
 */
public final class DetectorCompanion {
}
