/*
 * Submits a survey's answers as a coroutine body through the SurveyService's survey API facade.
 * When run, it builds an i_2 from the captured survey, the SurveyService and the captured
 * constraintSet value. It then calls addSurveyAnswers with the survey id, the answers, that i_2
 * and the captured scope value, and returns Unit straight after the call.
 */
package app.imageloader;

import com.starlightideas.close.api.facade.SurveyApiFacade;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import surveys.SurveyFull;

public final class SubmitSurveyLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Passed to addSurveyAnswers as the same list object. create() hands over the reference
     * without copying, so every instance made from this one shares the list.
     */
    public final ArrayList answers;
    public final androidx.constraintlayout.compose.i_2 constraintSet;
    public final androidx.compose.ui.node.i0_2 scope;
    public final SurveyFull survey;
    public final long surveyId;
    public final SurveyService repository;

    public SubmitSurveyLambda(SurveyService repository, long surveyId, ArrayList answers, androidx.compose.ui.node.i0_2 scope, SurveyFull survey, androidx.constraintlayout.compose.i_2 constraintSet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.surveyId = surveyId;
        this.answers = answers;
        this.scope = scope;
        this.survey = survey;
        this.constraintSet = constraintSet;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SubmitSurveyLambda)this.create(value, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        SurveyFull currentSurvey = this.survey;
        androidx.constraintlayout.compose.i_2 currentConstraintSet = this.constraintSet;
        return new SubmitSurveyLambda(this.repository, this.surveyId, this.answers, this.scope, currentSurvey, currentConstraintSet, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.z(result);
        androidx.constraintlayout.compose.i_2 currentConstraintSet = this.constraintSet;
        SurveyFull currentSurvey = this.survey;
        SurveyService service = this.repository;
        androidx.constraintlayout.compose.i_2 callback = new androidx.constraintlayout.compose.i_2(currentSurvey, service, currentConstraintSet, 4);
        SurveyApiFacade surveyApi = service.surveyApi;
        ArrayList currentAnswers = this.answers;
        androidx.compose.ui.node.i0_2 currentScope = this.scope;
        // surveyApi is read from the service when the body runs, and the call is made directly,
        // without suspending.
        surveyApi.addSurveyAnswers(this.surveyId, currentAnswers, callback, currentScope);
        return Unit.INSTANCE;
    }
}
