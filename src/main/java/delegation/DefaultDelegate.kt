package delegation

/** The delegate used when nothing else is given: it adds no behaviour of its own. */
open class DefaultDelegate : Delegate
