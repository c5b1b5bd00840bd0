package chartaxis

import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis

/** Vico's placer of a horizontal axis's labels, ticks and guidelines. */
typealias ItemPlacer = HorizontalAxis.ItemPlacer
