/*
 * Writes a SurveyFull through the SurveyService's SurveyDao as a coroutine body. Kind 0 looks the
 * survey up by its entity id first. Any other kind calls update with no lookup. The body completes
 * with Unit in one step.
 */
package app.imageloader;

import dao.SurveyDao;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import surveys.SurveyFull;

public final class UpsertSurveyLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Kept by create() in each copy. Only kind 0 can insert; the other path calls update alone.
     */
    public final int kind;
    public final SurveyService repository;
    public final SurveyFull survey;

    public UpsertSurveyLambda(SurveyFull survey, SurveyService repository, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.survey = survey;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch(this.kind) {
            case 0:
                return ((UpsertSurveyLambda)this.create(scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((UpsertSurveyLambda)this.create(scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch(this.kind) {
            case 0:
                return new UpsertSurveyLambda(this.survey, this.repository, continuation, 0);
            default:
                return new UpsertSurveyLambda(this.survey, this.repository, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.kind) {
            case 0:
                com.bumptech.glide.e_2.z(result);
                // Insert the survey if none is stored under its id, otherwise update it when it changed.
                String surveyKey = this.survey.getEntity().id;
                SurveyDao lookupDao = this.repository.surveyDao;
                SurveyDao surveyDao = this.repository.surveyDao;
                SurveyFull stored = lookupDao.find(surveyKey);
                if (stored != null) {
                    // No write happens when stored.equals(survey) is true, so saving a survey
                    // equal to the stored copy costs only the lookup.
                    if (!stored.equals(this.survey)) {
                        surveyDao.update(this.survey);
                    }
                } else {
                    RoomDatabase database = surveyDao.database;
                    // The transaction is opened on the DAO's RoomDatabase around the single
                    // insert. setTransactionSuccessful runs only after insert returns, so an
                    // exception from insert ends the transaction without marking it successful and
                    // Room rolls it back.
                    database.beginTransaction();
                    try {
                        surveyDao.insert(this.survey);
                        database.setTransactionSuccessful();
                    } finally {
                        // Placed in finally so every beginTransaction is matched by
                        // endTransaction, even when insert throws.
                        database.endTransaction();
                    }
                }
                break;
            default:
                com.bumptech.glide.e_2.z(result);
                this.repository.surveyDao.update(this.survey);
        }

        return unit;
    }
}
