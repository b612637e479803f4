package app.selection;

/**
 * What the track selector may pick: the video size and bitrate limits, the viewport that video
 * should fit (Integer.MAX_VALUE sides: no viewport), and the preferred text language (null: none,
 * then only default or forced text tracks are chosen). Defaults allow everything.
 */
public final class SelectionParameters {
    public int maxVideoWidth = Integer.MAX_VALUE;
    public int maxVideoHeight = Integer.MAX_VALUE;
    public int maxVideoBitrate = Integer.MAX_VALUE;
    public int minVideoWidth;
    public int minVideoHeight;
    public int minVideoBitrate;
    public int viewportWidth = Integer.MAX_VALUE;
    public int viewportHeight = Integer.MAX_VALUE;
    public boolean viewportOrientationMayChange = true;
    public String preferredTextLanguage;
    public boolean selectUndeterminedTextLanguage;
    public boolean exceedRendererCapabilitiesIfNecessary = true;
}
