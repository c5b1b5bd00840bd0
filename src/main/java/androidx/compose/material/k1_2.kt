package androidx.compose.material

/** The colors of a text field ([colors], Material's TextFieldColors), as compiled callers pass them on. */
class k1_2(@JvmField val colors: TextFieldColors)
