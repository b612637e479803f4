package app.source;

/**
 * One source whose items a combined source (SubtitleDecoderFactory.newCombinedSource) hands on
 * together with the others.
 */
public interface SourceItem {
}
