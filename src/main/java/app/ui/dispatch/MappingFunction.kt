package app.ui.dispatch

/** The one-argument callbacks of the screens, picked by kind (see [CallbackDispatcher]). */
typealias MappingFunction = CallbackDispatcher
