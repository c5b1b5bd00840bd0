package transport

import java.net.URL

/**
 * One upload of the analytics transport's log backend: the batch [request] posted to [url], with
 * the backend's API key ([apiKey]) when it has one.
 */
class AnalyticsEvent(
    val url: URL,
    val request: cct.LogBatch,
    val apiKey: String?,
) {
    /** The same upload sent to [redirectUrl] instead, after the backend redirected it. */
    fun withUrl(redirectUrl: URL): AnalyticsEvent = AnalyticsEvent(redirectUrl, request, apiKey)
}
