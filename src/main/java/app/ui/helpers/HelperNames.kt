package app.ui.helpers

import app.register.arguments.MaterialArgumentsSupplier

// Members that the code of this package calls under the names it was written with.

/** Runs the supplier's action and gives its result (the function's e). */
internal fun MaterialArgumentsSupplier.get(): Any? = e()
