package app.close.jobs

import xv.a_2

/** Holds the [action] that a click runs. */
open class ActionHolder(@JvmField val action: a_2)
