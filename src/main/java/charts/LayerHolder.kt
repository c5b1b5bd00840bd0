package charts

/** Holds the chart layer a chart host draws, once it has been created. */
class LayerHolder(@JvmField var layer: Any? = null)
