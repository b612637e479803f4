package bn;

/**
 * A survey question under its full name. Questions are made as this class, so that each is also a
 * c_2, the name most of the SDK's code reaches them by.
 */
public class SurveyQuestion extends c_2 {
    private static final long serialVersionUID = 1L;
}
