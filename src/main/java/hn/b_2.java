package hn;

/**
 * The buttons of a survey screen: a the primary action (submit or go on), c the secondary one,
 * e closing the survey.
 */
public interface b_2 {

    void a();

    void c();

    void e();
}
