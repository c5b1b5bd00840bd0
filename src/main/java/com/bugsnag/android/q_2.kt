package com.bugsnag.android

import android.content.Context

/**
 * Bugsnag's client, started with a configuration: [q] is its logger and [l] its breadcrumbs. It
 * hands everything to the library's [Client].
 */
class q_2(context: Context, config: t_2) {

    @JvmField
    val client: Client = Client(context, config.configuration)

    @JvmField
    val q: t_2.Log = t_2.Log(client.logger)

    @JvmField
    val l: Breadcrumbs = Breadcrumbs(client)

    /** Logs that [method] was given a null value, which is ignored. */
    fun d(method: String) {
        q.w("Invalid null value supplied to client.$method, ignoring")
    }

    /** The client's breadcrumbs; adding one leaves it on the client. */
    class Breadcrumbs(private val client: Client) {
        fun add(breadcrumb: Breadcrumb) {
            client.leaveBreadcrumb(breadcrumb.message)
        }
    }
}
