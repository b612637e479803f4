package feedback;

import model.ReportAttachment;

/**
 * The text of the report form while it is open: the description and the form's other fields.
 * SDKCore keeps it so that leaving to pick an attachment does not lose what was typed.
 */
public final class SessionData {

    /** What the user wrote in the description field. */
    public String description;

    /** E-mail and title typed into the form. */
    public ReportAttachment reportData = new ReportAttachment();
}
