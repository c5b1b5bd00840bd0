package httpplugins

import io.ktor.client.engine.HttpClientEngineCapability

/** The request timeout feature; [KEY] marks a request's timeout options. */
object TimeoutPlugin {
    @JvmField
    val KEY: HttpClientEngineCapability<TimeoutOptions> = object : HttpClientEngineCapability<TimeoutOptions> {
        override fun toString(): String = "TimeoutCapability"
    }
}
