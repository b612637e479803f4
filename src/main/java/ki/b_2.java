package ki;

/**
 * The view side of a presenter contract, such as SurveyView; the presenters reach their screens
 * through it and call nothing on it directly.
 */
public interface b_2 {
}
