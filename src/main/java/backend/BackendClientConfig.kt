package backend

import config.ConfigBridge
import io.github.jan.supabase.OSInformation
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.SupabaseClientConfig
import io.github.jan.supabase.SupabaseLoggingConfig
import io.github.jan.supabase.SupabaseNetworkConfig
import io.github.jan.supabase.SupabaseSerializer
import io.github.jan.supabase.logging.SupabaseLoggingProcessor
import logging.Logging
import io.github.jan.supabase.logging.LogLevel
import io.github.jan.supabase.plugins.SupabasePlugin
import io.ktor.client.HttpClientConfig
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The network settings of the backend client; [httpConfigOverrides] holds the blocks that
 * configure the client's Ktor HttpClient (the builder keeps them in an untyped list).
 */
@Suppress("UNCHECKED_CAST")
fun NetworkSettings(
    requestTimeout: Duration,
    httpConfigOverrides: List<*>,
    useHTTPS: Boolean,
): SupabaseNetworkConfig =
    SupabaseNetworkConfig(useHTTPS, null, httpConfigOverrides as List<HttpClientConfig<*>.() -> Unit>, requestTimeout)

/**
 * The configuration of the backend client. Its address is not the one that the code names
 * ([namedUrl] only tells the service): it is the app's backend setting
 * ([ConfigBridge.backendUrl]), and the API key is the `backend_key` setting.
 */
@Suppress("UNCHECKED_CAST")
fun BackendClientConfig(
    namedUrl: String,
    logLevel: LogLevel,
    networkSettings: SupabaseNetworkConfig,
    serializer: SupabaseSerializer,
    dispatcher: CoroutineDispatcher,
    plugins: Map<*, *>,
    hooks: ClientHooks,
): SupabaseClientConfig {
    val settings = ConfigBridge()
    return SupabaseClientConfig(
        settings.backendUrl,
        settings.backendKey,
        SupabaseLoggingConfig(logLevel) { level -> BackendLogProcessor(level) },
        networkSettings,
        serializer,
        dispatcher,
        hooks,
        plugins as Map<String, (SupabaseClient) -> SupabasePlugin<*>>,
        OSInformation.CURRENT,
    )
}

/** Writes the backend client's messages of [minimum] level and above to the app's log. */
class BackendLogProcessor(private val minimum: LogLevel) : SupabaseLoggingProcessor {
    override fun isEnabled(level: LogLevel): Boolean = minimum != LogLevel.NONE && level >= minimum

    override fun processLog(level: LogLevel, tag: String, throwable: Throwable?, message: String) {
        if (!isEnabled(level)) return
        val text = "[$tag] $message"
        when (level) {
            LogLevel.DEBUG -> Logging.root.d(throwable, "%s", text)
            LogLevel.INFO -> Logging.root.i(throwable, "%s", text)
            LogLevel.WARNING -> Logging.root.w(throwable, "%s", text)
            LogLevel.ERROR -> Logging.root.e(throwable, "%s", text)
            LogLevel.NONE -> Unit
        }
    }
}
