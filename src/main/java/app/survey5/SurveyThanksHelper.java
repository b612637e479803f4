/*
 * Presenter for the thanks screen; keeps a weak reference to its view.
 */
package app.survey5;

import mvp.Presenter;

public final class SurveyThanksHelper extends Presenter {

    public SurveyThanksHelper(SurveyThanksContract viewRef) {
        super(viewRef);
    }
}
