package mw

import kotlin.reflect.jvm.internal.impl.types.checker.f_2

/**
 * A member scope that is worked out per type refiner: [b] gives the scope for a refiner (the
 * default refiner is [f_2.a]).
 */
class l0_2(val b: (f_2) -> Any?)
