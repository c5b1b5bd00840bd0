package features

import functions.OneArgFunction

/**
 * The callbacks that stand in when a caller passes none (Kotlin's default lambdas). Kind 21 is
 * the marker click callback of the map helper (app.chart.MapFragmentLifecycleObserver): a click
 * on a marker does nothing more than be handled.
 */
class DefaultAction(@JvmField val kind: Int) : OneArgFunction {
    /** Every default callback takes its argument (for kind 21 the clicked marker) and does nothing. */
    override fun invoke(p1: Any?): Any? = Unit
}
