package app.viewer

/** The view lookup of the binding classes, under the name this package's code uses. */
typealias ViewFinder = app.views.ViewFinder
