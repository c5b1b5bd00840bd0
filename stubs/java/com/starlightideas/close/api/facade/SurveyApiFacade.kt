package com.starlightideas.close.api.facade

import java.io.IOException

/**
 * Stand-in for the chat SDK's survey API facade (the SDK is not served as a library). No chat
 * server stands behind it: every request fails, as it would with the server unreachable.
 */
class SurveyApiFacade {

    /**
     * Sends the [answers] to the survey [surveyId]; [onSuccess] would get the server's answer,
     * [onFailure] gets the error. Without a server, [onFailure] is called at once.
     */
    fun addSurveyAnswers(
        surveyId: Long,
        answers: ArrayList<*>,
        onSuccess: (Any?) -> Any?,
        onFailure: (Any?) -> Any?,
    ) {
        onFailure(IOException("chat server not available"))
    }
}
