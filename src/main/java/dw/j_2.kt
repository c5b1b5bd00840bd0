package dw

/** The whole numbers from [start] to [endInclusive] in steps of [step] (Kotlin's IntProgression). */
fun j_2(start: Int, endInclusive: Int, step: Int): IntProgression =
    IntProgression.fromClosedRange(start, endInclusive, step)
