package painting

/** Compose's painter as compiled code reaches it (its stability flag; see [g4.c_2]). */
typealias PainterSource = g4.c_2
