package layout

/** The same measure policies as layouts.RowMeasurePolicies. */
typealias RowPolicies = layouts.RowMeasurePolicies
