package sp

/** The chart library's measuring context of a cartesian chart (its model, ranges and density). */
typealias h_2 = com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
