package app.compare

/** A bound method reference that compiled callers create under this name (see [ActionFunctionReference]). */
typealias k_2 = ActionFunctionReference
