package coroutines

/** kotlinx.coroutines' global scope (work that no lifecycle cancels). */
typealias GlobalScope = kotlinx.coroutines.GlobalScope
