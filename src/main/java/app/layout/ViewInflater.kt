package app.layout

/** The same inflation helper as [app.inflation.LayoutInflation]. */
typealias ViewInflater = app.inflation.LayoutInflation
