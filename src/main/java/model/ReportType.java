package model;

/**
 * What an attachment of a bug report is: the screenshot taken when the report opened, an image
 * or a video the user added, or the visual user steps recorded before the report.
 */
public enum ReportType {
    MAIN_SCREENSHOT,
    EXTRA_IMAGE,
    EXTRA_VIDEO,
    VISUAL_USER_STEPS
}
