package l20

import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * A two-argument client hook handler chosen by [kind]; [value] is what the kind works with:
 * - 2: sending a request (Send): [value] is the list of response validators; the call is made
 *   and each validator, in list order, checks its response (a validator throws to reject it).
 * - 3: around the whole request: [value] is the plugin's builder; the request runs in a job of
 *   its own under the request's job, which the client's job also ends when the client closes.
 *   The job completes when the request is done, or fails with the request's failure.
 */
class j0_2(
    private val value: Any?,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            2 -> {
                val sender = first as Send.Sender
                val request = second as HttpRequestBuilder
                val call = sender.proceed(request)
                for (validator in value as List<suspend (HttpResponse) -> Unit>) {
                    validator(call.response)
                }
                call
            }
            3 -> {
                val request = first as HttpRequestBuilder
                val proceed = second as suspend () -> Unit
                val client = (value as ClientPluginBuilder<*>).client
                val executionContext = SupervisorJob(request.executionContext)
                val clientJob = client.coroutineContext[Job]
                if (clientJob != null) attach(executionContext, clientJob)
                try {
                    setExecutionContext(request, executionContext)
                    proceed()
                } catch (cause: Throwable) {
                    executionContext.completeExceptionally(cause)
                    throw cause
                } finally {
                    executionContext.complete()
                }
                Unit
            }
            else -> throw IllegalArgumentException("Unknown client hook kind $kind")
        }

    /** Ends [job] when [clientJob] ends, for as long as [job] is running. */
    private fun attach(job: CompletableJob, clientJob: Job) {
        val handle = clientJob.invokeOnCompletion { cause ->
            if (cause != null) job.cancel("The client was closed", cause) else job.complete()
        }
        job.invokeOnCompletion { handle.dispose() }
    }

    /** The request's job is set by the library only (its setter is internal to it). */
    private fun setExecutionContext(request: HttpRequestBuilder, job: Job) {
        HttpRequestBuilder::class.java
            .getMethod("setExecutionContext\$ktor_client_core", Job::class.java)
            .invoke(request, job)
    }
}
