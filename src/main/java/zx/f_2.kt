package zx

import kotlin.reflect.jvm.internal.impl.name.g_2 as Name
import kotlin.reflect.jvm.internal.impl.types.checker.f_2 as TypeRefiner

/**
 * The member scope of [owner] as seen through [refiner]: each declaration that the owner gives
 * for a name is passed through the refiner (the default refiner keeps it as it is).
 */
class f_2(private val owner: g_2, private val refiner: TypeRefiner) {

    /** The refined declarations named [name]. */
    fun membersNamed(name: Name): List<Any> = owner.H(name).map { refiner.b(it) ?: it }
}
