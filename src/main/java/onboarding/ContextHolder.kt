package onboarding

/** A context handed to a view model (the same type as [common.ContextHolder]). */
typealias ContextHolder = common.ContextHolder
