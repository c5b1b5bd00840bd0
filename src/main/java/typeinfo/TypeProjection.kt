package typeinfo

/** A type argument with its variance (null variance: the star projection). */
typealias TypeProjection = kotlin.reflect.KTypeProjection
