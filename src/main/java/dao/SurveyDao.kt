package dao

import androidx.room.RoomDatabase
import surveys.SurveyFull

/**
 * The chat's stored surveys (one per survey key), each with its questions and answers. Blocking
 * calls: callers run them off the main thread (the survey service's coroutines on IO).
 */
abstract class SurveyDao(@JvmField val database: RoomDatabase) {

    /** The survey stored under [surveyKey], or null. */
    abstract fun find(surveyKey: String): SurveyFull?

    /** Stores [survey] as a new row. */
    abstract fun insert(survey: SurveyFull)

    /** Replaces the stored row of [survey]'s key with [survey]. */
    abstract fun update(survey: SurveyFull)
}
