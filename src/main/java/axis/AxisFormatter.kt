package axis

/** Formats the values on a chart axis. */
typealias AxisFormatter = com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
