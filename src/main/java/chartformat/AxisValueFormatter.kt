package chartformat

/** Turns an axis value into its label text. */
typealias AxisValueFormatter = com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
