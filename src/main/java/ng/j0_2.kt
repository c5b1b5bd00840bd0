package ng

import com.fasterxml.jackson.databind.introspect.ObjectIdInfo

/** Jackson's object id settings [info]. */
class j0_2(val info: ObjectIdInfo) {

    /** The generator class. */
    val b: Class<*> get() = info.generatorType

    /** The resolver class. */
    val c: Class<*> get() = info.resolverType

    /** The scope class. */
    val d: Class<*> get() = info.scope
}
