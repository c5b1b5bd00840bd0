package i3

import androidx.compose.runtime.collection.MutableVector

/** A node's children as a vector ([b]), as a layout node hands them out. */
class b_2(@JvmField val b: MutableVector<*>)
