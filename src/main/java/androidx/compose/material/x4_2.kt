package androidx.compose.material

/**
 * One item of a fade-in/fade-out list (a snackbar appearing or leaving): the item [a] and the
 * content [b] that draws it while it fades with scale.
 */
class x4_2(@JvmField val a: Any?, @JvmField val b: Any?)
