/*
 * Works as a two-slot composable: mode 0 passes both contents and the composer to h_2.a, and every
 * other mode is a measure lambda over a scope and LayoutConstraints. Measuring takes two passes.
 * First, both contents are measured under a copied constraint and their a fields are compared to
 * pick a limit for each slot. Then MeasuredSlotContent receives those limits for a second pass
 * under the caller's own constraints, and the two results are combined into one layout.
 */
package app.compose2

import androidx.camera.core.impl.utils.executor.h_2
import androidx.compose.foundation.text.selection.w1_2
import androidx.compose.material.e0_2
import androidx.compose.ui.layout.g1_2
import androidx.compose.ui.layout.s0_2
import androidx.compose.ui.layout.s1_2
import app.collections.ListHelpers
import app.dao.ChangedFlags
import app.dao.ComposerHandle
import app.density.LayoutConstraints
import app.runtime.ComposableContent
import xv.SuspendAction

/**
 * Header stacked above a subtitle. Mode 0 emits the content, any other mode is the
 * measure policy that sizes each slot relative to the wider of the two texts.
 */
class HeaderSubtitleLayout private constructor(
    val mode: Int,
    val headerContent: ComposableContent,
    val subtitleContent: ComposableContent,
) : SuspendAction {

    /**
     * The two-argument form fixes mode to 1, which selects the measure branch.
     */
    constructor(headerContent: ComposableContent, subtitleContent: ComposableContent) :
        this(1, headerContent, subtitleContent)

    /**
     * The trailing i only tells this overload apart from the other one; it is ignored and mode is
     * fixed to 0.
     */
    constructor(headerContent: ComposableContent, subtitleContent: ComposableContent, i: Int) :
        this(0, headerContent, subtitleContent)

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = o as ComposerHandle
                // The Int is never read, but the cast still throws ClassCastException if o1 is
                // anything else.
                o1 as Int
                val changed = ChangedFlags.update(55)
                h_2.a(headerContent, subtitleContent, composer, changed)
                return Unit
            }
            else -> {
                // Both casts run first, so a wrong scope or constraints argument fails before any
                // measuring starts.
                val scope = o as s1_2
                val constraints = o1 as LayoutConstraints

                // Measure both texts without a width limit to get their natural widths
                val header = headerContent
                val headerMeasurables =
                    scope.k0("header_measure", ComposableContent(e0_2(header, 10), true, 845311333)) as Iterable<s0_2>
                val naturalHeader = ListHelpers.firstElement(
                    headerMeasurables.map {
                        it.C(LayoutConstraints.copyWithDefaults(0, Int.MAX_VALUE, 0, 0, 13, constraints.value))
                    }
                ) as g1_2

                val subtitle = subtitleContent
                val subtitleMeasurables =
                    scope.k0("subtitle_measure", ComposableContent(e0_2(subtitle, 11), true, 1840722480)) as Iterable<s0_2>
                val naturalSubtitle = ListHelpers.firstElement(
                    subtitleMeasurables.map {
                        it.C(LayoutConstraints.copyWithDefaults(0, Int.MAX_VALUE, 0, 0, 13, constraints.value))
                    }
                ) as g1_2

                val headerWidth = naturalHeader.a
                val subtitleWidth = naturalSubtitle.a
                // The wider text keeps its width; the other one is scaled relative to it
                val widths = if (headerWidth > subtitleWidth) {
                    // Header wins: headerWidth 200 and subtitleWidth 150 give limits 200 and 210,
                    // since 200 * 1.05 = 210.
                    Pair(headerWidth, (headerWidth * 1.05f).toInt())
                } else {
                    // Ties land here: with both at 100, the header limit is 100 / 1.1 = 90.9,
                    // truncated to 90, and the subtitle keeps 100.
                    Pair((subtitleWidth / 1.1f).toInt(), subtitleWidth)
                }
                val headerMaxWidth = widths.first
                val subtitleMaxWidth = widths.second

                // The second pass measures under the caller's own constraints, and
                // MeasuredSlotContent receives the computed limit with slot index 0 for the header
                // and 1 for the subtitle.
                val headerMeasurablesFinal = scope.k0(
                    "header",
                    ComposableContent(MeasuredSlotContent(header, scope, headerMaxWidth, 0), true, 1736334432),
                ) as Iterable<s0_2>
                val measuredHeader = ListHelpers.firstElement(
                    headerMeasurablesFinal.map { it.C(constraints.value) }
                ) as g1_2

                val subtitleMeasurablesFinal = scope.k0(
                    "subtitle",
                    ComposableContent(MeasuredSlotContent(subtitle, scope, subtitleMaxWidth, 1), true, 1177982453),
                ) as Iterable<s0_2>
                val measuredSubtitle = ListHelpers.firstElement(
                    subtitleMeasurablesFinal.map { it.C(constraints.value) }
                ) as g1_2

                // The first size argument is the larger of the two a fields, and the second is the
                // sum of the two b fields.
                return scope.x0(
                    Math.max(measuredHeader.a, measuredSubtitle.a),
                    measuredHeader.b + measuredSubtitle.b,
                    emptyMap(),
                    w1_2(24, measuredHeader, measuredSubtitle),
                )
            }
        }
    }
}
