package app.config

import nu.veldezo.event_core.global.Feature
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

// The members that MultiActionLambda's branches call by short names, handed on to what they
// stand for.

/** The qualifier of Koin's root scope (Koin names it "_root_"). */
internal val ScopeRegistry.Companion.c: StringQualifier get() = StringQualifier("_root_")

/** Adds the binding made by [factory] to the module. */
@OptIn(KoinInternalApi::class)
internal fun Module.a(factory: InstanceFactory<*>) = indexPrimaryType(factory)

/** Whether the feature is on. */
internal val Feature.isEnabled: Boolean get() = isEnabled()

private fun okhttp3.OkHttpClient.Builder.flag(name: String): Boolean =
    okhttp3.OkHttpClient.Builder::class.java.getDeclaredField(name).also { it.isAccessible = true }.getBoolean(this)

/** Whether the client follows redirects. */
internal var okhttp3.OkHttpClient.Builder.i: Boolean
    get() = flag("followRedirects")
    set(value) {
        followRedirects(value)
    }

/** Whether the client follows redirects between HTTP and HTTPS. */
internal var okhttp3.OkHttpClient.Builder.j: Boolean
    get() = flag("followSslRedirects")
    set(value) {
        followSslRedirects(value)
    }

/** Whether the client retries a request after a connection failure. */
internal var okhttp3.OkHttpClient.Builder.f: Boolean
    get() = flag("retryOnConnectionFailure")
    set(value) {
        retryOnConnectionFailure(value)
    }
