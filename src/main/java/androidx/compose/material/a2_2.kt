package androidx.compose.material

/**
 * Where a Scaffold's floating action button sits (Material's FabPlacement), as the Scaffold's
 * bottom bar hands it on. Material keeps that class internal, so callers outside it hold the
 * placement as a plain value; [w4_2] provides it.
 */
typealias a2_2 = Any
