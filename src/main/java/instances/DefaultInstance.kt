package instances

/** The columns of a column chart side by side (Vico's grouped merge mode, default spacing). */
typealias DefaultInstance = com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer.MergeMode.Grouped
