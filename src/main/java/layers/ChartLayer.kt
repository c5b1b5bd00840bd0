package layers

import rangelisteners.RangeListener

/**
 * One layer of a chart. It keeps the model it draws and the shared update parameters, and tells
 * its range listeners whenever it is updated.
 */
open class ChartLayer {
    /** The parameters of the last update, reused and changed in place by each update. */
    class Params {
        var extraStore: Any? = null
        var ranges: Any? = null
    }

    val params = Params()

    val listeners: MutableList<RangeListener> = ArrayList()

    /** The model of the last update. */
    var model: Any? = null
        private set

    /** Takes [model] with [params] and passes the new ranges on to the listeners. */
    open fun update(model: Any?, params: Params) {
        this.model = model
        for (listener in listeners.toList()) {
            listener.onRangesUpdated(model, params.ranges, params.extraStore)
        }
    }
}
