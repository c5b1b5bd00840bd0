package plugins

import com.bugsnag.android.BreadcrumbType
import com.bugsnag.android.Client
import com.bugsnag.android.Plugin
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Response

/**
 * Crash-reporter plugin for OkHttp: once loaded into the crash reporter, every HTTP call made by a
 * client that uses it as its event-listener factory leaves a network breadcrumb (method, URL,
 * status and duration), so a crash report shows the requests that came before it.
 */
class OkHttpPlugin : Plugin, EventListener.Factory {

    @Volatile
    private var client: Client? = null

    /** Start time (ms) of each call that is still running. */
    private val startTimes = ConcurrentHashMap<Call, Long>()

    override fun load(client: Client) {
        this.client = client
    }

    override fun unload() {
        client = null
        startTimes.clear()
    }

    override fun create(call: Call): EventListener = CallListener()

    private inner class CallListener : EventListener() {
        private var status = -1

        override fun callStart(call: Call) {
            startTimes[call] = System.currentTimeMillis()
        }

        override fun responseHeadersEnd(call: Call, response: Response) {
            status = response.code
        }

        override fun callEnd(call: Call) {
            report(call, if (status in 200..399) "succeeded" else "failed")
        }

        override fun callFailed(call: Call, ioe: IOException) {
            report(call, "error")
        }

        override fun canceled(call: Call) {
            report(call, "canceled")
        }

        private fun report(call: Call, result: String) {
            val start = startTimes.remove(call) ?: return
            val reporter = client ?: return
            val request = call.request()
            val metadata = LinkedHashMap<String, Any>()
            metadata["method"] = request.method
            // The query is left out: it may hold personal data.
            metadata["url"] = request.url.newBuilder().query(null).build().toString()
            metadata["duration"] = System.currentTimeMillis() - start
            if (status >= 0) metadata["status"] = status
            reporter.leaveBreadcrumb("OkHttp call $result", metadata, BreadcrumbType.REQUEST)
        }
    }
}
