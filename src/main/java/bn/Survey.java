package bn;

/**
 * The survey under its full name. Surveys are made as this class, so that each is also an a_2,
 * the name most of the SDK's code reaches them by.
 */
public class Survey extends a_2 {
    private static final long serialVersionUID = 1L;
}
