package app.ui

/** The node updates of an emitted layout node (see [a2.n_2]), as this package's compiled code names them. */
typealias n_2 = a2.n_2
