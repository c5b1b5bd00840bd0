package app.layouts

/** The shared card binding (kind 14: the pin code's indicator row), under the package that the pin screen's binder imports. */
typealias CardBinding = app.databinding.CardBinding
