package sp

/** The chart library's drawing context of a cartesian chart (what a chart draws and measures with). */
typealias g_2 = com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
