package up

/** The chart library's value ranges of a cartesian chart (x range, x step, y range per axis). */
typealias l_2 = com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges
