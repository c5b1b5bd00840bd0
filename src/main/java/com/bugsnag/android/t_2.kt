@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bugsnag.android

/**
 * Bugsnag's configuration under the short names the code uses: [a] the API key, [D] the project
 * packages, [o] the enabled error types, [G] the plugins, [h] the release stage and [r] the logger.
 * It hands everything to the library's [Configuration]; [impl] is the configuration itself.
 */
class t_2(@JvmField val configuration: Configuration) {

    constructor(apiKey: String) : this(Configuration(apiKey))

    val impl: t_2 get() = this

    val a: String get() = configuration.apiKey

    /** The endpoints set for reports and sessions. */
    val t: EndpointConfiguration? get() = configuration.endpoints

    var D: Set<String>
        get() = configuration.projectPackages
        set(value) {
            configuration.projectPackages = value
        }

    val o: Types = Types(configuration.enabledErrorTypes)

    val G: MutableSet<Any> = Plugins(configuration)

    var h: String?
        get() = configuration.releaseStage
        set(value) {
            configuration.releaseStage = value
        }

    val r: Log get() = Log(configuration.logger ?: NoopLogger)

    /** Logs that [property] was given a null value, which is ignored. */
    fun logNull(property: String?) {
        r.a("Invalid null value supplied to config.$property, ignoring")
    }

    /** The error types Bugsnag reports: [a] ANRs, [b] NDK crashes, [c] unhandled exceptions, [d] unhandled rejections. */
    class Types(private val types: ErrorTypes) {
        var a: Boolean
            get() = types.anrs
            set(value) { types.anrs = value }
        var b: Boolean
            get() = types.ndkCrashes
            set(value) { types.ndkCrashes = value }
        var c: Boolean
            get() = types.unhandledExceptions
            set(value) { types.unhandledExceptions = value }
        var d: Boolean
            get() = types.unhandledRejections
            set(value) { types.unhandledRejections = value }
    }

    /** The plugins of a configuration; adding one adds it to the configuration. */
    private class Plugins(private val configuration: Configuration) : AbstractMutableSet<Any>() {
        private val added = LinkedHashSet<Any>()

        override val size: Int get() = added.size

        override fun add(element: Any): Boolean {
            if (!added.add(element)) return false
            configuration.addPlugin(element as Plugin)
            return true
        }

        override fun iterator(): MutableIterator<Any> = added.iterator()
    }

    /** Bugsnag's logger, whose warnings the code writes through [a] and [g]. */
    class Log(private val logger: Logger) : Logger by logger {
        fun a(message: String) = logger.w(message)

        fun g(message: String) = logger.w(message)
    }
}
