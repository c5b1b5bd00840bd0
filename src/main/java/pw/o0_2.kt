package pw

/**
 * A constructor of a type alias: the constructor [underlying] of the expanded class, seen through
 * the type alias [typeAlias]; [original] is the constructor it was substituted from, if any.
 */
class o0_2(
    @JvmField val storageManager: Any?,
    @JvmField val typeAlias: f_2,
    @JvmField val underlying: i_2,
    @JvmField val original: o0_2?,
    annotations: nw.f_2,
    kind: Any?,
    source: Any?,
) : u_2(typeAlias, annotations, kind, source)
