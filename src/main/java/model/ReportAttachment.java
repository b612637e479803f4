package model;

/**
 * What the user typed into the report form besides the message: the e-mail to answer to and the
 * report's title.
 */
public final class ReportAttachment {

    /** E-mail the user gave in the form; null until typed or prefilled. */
    public String email;

    /** Title of the report; null until typed. */
    public String title;
}
