package producer

import chartmodel.ChartModel

/** What a chart shows: the current model, the one before it, and the ranges and extras that go with them. */
class ModelState(
    @JvmField val model: ChartModel?,
    @JvmField val previousModel: ChartModel?,
    @JvmField val ranges: Any?,
    @JvmField val extraStore: Any?
)
