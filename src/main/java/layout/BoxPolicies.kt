package layout

/** The box measure policy, kept with the row ones in layouts.RowMeasurePolicies. */
typealias BoxPolicies = layouts.RowMeasurePolicies
