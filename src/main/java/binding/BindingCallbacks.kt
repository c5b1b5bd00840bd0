package binding

/** The binding clean-up of [app.binding.BindingCallback]. */
typealias BindingCallbacks = app.binding.BindingCallback
