package ag

import com.fasterxml.jackson.annotation.ObjectIdGenerator

/** An object id generator whose per-scope copies are of the same kind. */
abstract class u0_2 : ObjectIdGenerator<Any>() {

    /** The generator for ids within [scope]. */
    fun b(scope: Class<*>): u0_2 = forScope(scope) as u0_2
}
