package app.profile.setup

import androidx.paging.PageEvent
import app.actions.a0_2

/**
 * Supplier whose body [kind] selects (each kind serves one caller). Kind 12: the page event that
 * the shared paging data [target] has cached so far (paging's cached event of a multicast), so
 * that a new collector starts from the pages already loaded.
 */
internal class j0_2(@JvmField val kind: Int, @JvmField val target: Any?) : () -> PageEvent.Insert<Any>? {
    override fun invoke(): PageEvent.Insert<Any>? = when (kind) {
        12 -> (target as a0_2).b.getCachedEvent()
        else -> throw IllegalArgumentException("No supplier of kind $kind")
    }
}
