package inject

import dagger.internal.c_2

/**
 * A binding factory of a module's provided value (the value a module method returns, such as
 * the template resolver, the session holder or the live-timing store): [get] returns the value.
 */
fun interface ModuleProvider : c_2
