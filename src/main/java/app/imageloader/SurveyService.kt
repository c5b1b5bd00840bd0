package app.imageloader

import com.starlightideas.close.api.facade.SurveyApiFacade
import dao.SurveyDao

/**
 * The chat's surveys: stored in [surveyDao] (UpsertSurveyLambda writes them), answers sent
 * through [surveyApi] (SubmitSurveyLambda).
 */
class SurveyService(
    @JvmField val surveyDao: SurveyDao,
    @JvmField val surveyApi: SurveyApiFacade,
)
