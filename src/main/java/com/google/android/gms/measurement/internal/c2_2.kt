package com.google.android.gms.measurement.internal

import io.github.jan.supabase.serializer.KotlinXSerializer
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.annotations.SupabaseInternal
import io.github.jan.supabase.SupabaseSerializer
import io.github.jan.supabase.plugins.SupabasePlugin
import io.github.jan.supabase.plugins.SupabasePluginProvider
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.supabaseJson
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.serialization.kotlinx.KotlinxWebsocketSerializationConverter
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Builder of the backend (supabase-kt) client's settings, kept in plain fields that the
 * component reads back into the client's configuration once every plugin is installed:
 * [a] use HTTPS, [b] request timeout, [c] default serializer (a [SupabaseSerializer]), [d] coroutine dispatcher,
 * [e] access-token hook, [f] HTTP client config overrides, [g] plugin factories by key.
 */
class c2_2 {
    @JvmField var a: Boolean = true
    var b: Duration = 10.seconds
    @JvmField var c: Any = KotlinXSerializer()
    @JvmField var d: CoroutineDispatcher = Dispatchers.IO
    @JvmField var e: (suspend () -> String?)? = null
    @JvmField val f: ArrayList<HttpClientConfig<*>.() -> Unit> = ArrayList()
    @JvmField val g: LinkedHashMap<String, (SupabaseClient) -> SupabasePlugin<*>> = LinkedHashMap()

    /**
     * Installs [plugin] with its configuration built by [init]: the plugin is created with the
     * client when the client is built. The realtime plugin also needs the HTTP client's
     * WebSockets support unless its config brings its own websocket factory, as the library's
     * own builder adds it.
     */
    @OptIn(SupabaseInternal::class)
    fun <C, P : SupabasePlugin<C>> a(plugin: SupabasePluginProvider<C, P>, init: (C) -> Unit) {
        val config = plugin.createConfig { init(this) }
        if (plugin === Realtime.Companion) {
            val realtimeConfig = config as Realtime.Config
            if (realtimeConfig.websocketFactory == null) {
                f.add {
                    install(WebSockets) {
                        contentConverter = KotlinxWebsocketSerializationConverter(supabaseJson)
                        realtimeConfig.websocketConfig(this)
                    }
                }
            }
        }
        g[plugin.key] = { client -> plugin.create(client, config) }
    }
}
