/*
 * Passes the callbacks to the base Presenter and keeps the survey it was built with.
 */
package app.survey3;

import bn.Survey;

import mvp.Presenter;

public final class SurveyPresenter extends Presenter {

    public final Survey survey;

    public SurveyPresenter(SurveyCallbacks callbacks, Survey survey) {
        super(callbacks);
        this.survey = survey;
    }
}
