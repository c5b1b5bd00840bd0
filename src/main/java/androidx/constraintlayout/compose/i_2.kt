package androidx.constraintlayout.compose

import app.imageloader.SurveyService
import app.imageloader.UpsertSurveyLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import surveys.SurveyFull

/**
 * A callback of the chat's survey flow, chosen by [kind]. Kind 4 (built by SubmitSurveyLambda) is
 * the success callback of sending a survey's answers: the server accepted them, so [survey] is
 * stored as completed through [service] (on IO, in the application-wide scope) and the server's
 * answer goes on to [next], the caller's own callback, when there is one.
 */
class i_2(
    @JvmField val survey: SurveyFull,
    @JvmField val service: SurveyService,
    @JvmField val next: i_2?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    override fun invoke(result: Any?): Any? =
        when (kind) {
            4 -> {
                val completed = survey.copy(entity = survey.entity.copy(completed = true))
                @Suppress("UNCHECKED_CAST")
                val upsert = UpsertSurveyLambda(completed, service, null, 0) as suspend CoroutineScope.() -> Any?
                GlobalScope.launch(Dispatchers.IO) { upsert() }
                next?.invoke(result)
                Unit
            }
            else -> throw IllegalArgumentException("no survey callback of kind $kind")
        }
}
