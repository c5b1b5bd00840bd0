package chartui

import chart.ChartSnapshot

/** Moves a chart from one model to the next, for example by animating between them. */
fun interface ModelTransition {
    suspend fun animate(from: ChartSnapshot, to: ChartSnapshot)
}
