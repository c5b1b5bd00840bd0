package engineio

import http.HttpResponse
import io.socket.emitter.Emitter

/** One HTTP request of the polling transport; it emits "responseHeaders", "data", "success" and "error". */
class PollingRequest : Emitter() {
    /** The response once it arrived. */
    lateinit var response: HttpResponse
}
