package attachment;

/**
 * The screen that shows a report's attachments and its report-type choice (the reporting
 * container activity); presenters hold it weakly.
 */
public interface AttachmentContainer {
}
