/*
 * Serves two roles, chosen by kind. With a nonzero kind it is Compose content: scope is the
 * composer and value is the changed flags. It emits a column holding a header row with the
 * "Ranking" title, a weighted spacer and the ranking icon, followed by a subtitle, a spacer and a
 * RankingList fed with data. With kind 0 it formats a line-chart marker label. It turns the
 * target's x into an index into data, where the last index shows a finish flag and the others show
 * kilometres.
 */
package app.chart

import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material.n2_2
import app.ranking.RankingList
import app.support.AppIcons
import app.theme.ColorConstants
import com.patrykandpatrick.vico.core.cartesian.marker.LineCartesianLayerMarkerTarget
import f2.k1_2
import f2.z1_2
import java.text.DecimalFormat
import java.util.ArrayList

class RankingLabelContent(private val kind: Int, private val data: ArrayList<*>) : (Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, value: Any?): Any? {
        if (kind != 0) {
            val composer = scope as g3.o_2
            val changed = value as Int
            val composerImpl = composer as g3.t_2
            // When Q returns true, the whole layout is emitted. Otherwise the else branch only
            // calls T() and emits nothing.
            if (composerImpl.Q(changed and 1, (changed and 3) != 2)) {
                val spacing = 16f
                val modifier = v3.o_2.b

                // Column node
                val columnModifier = f2.c_2.B(modifier, spacing)
                val columnMeasurePolicy = f2.w_2.a(f2.i_2.c, v3.c_2.m, composerImpl, 0)
                val columnKeyHash = composerImpl.T.hashCode()
                val columnLocals = composerImpl.m()
                val columnNodeModifier = v3.a_2.c(composerImpl, columnModifier)
                val nodeFactory = androidx.compose.ui.node.g_2.b
                // The column and the header row repeat the same sequence. First d0(), then
                // l(nodeFactory) when S is set or n0() when it is not. Then the measure policy,
                // locals, key hash, applyNode and modifier are set through g3.u_2, in that order.
                composerImpl.d0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                g3.u_2.E(composerImpl, columnMeasurePolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.g_2.f
                g3.u_2.E(composerImpl, columnLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.g_2.j
                g3.u_2.v(composerImpl, columnKeyHash, setKeyHash)
                val applyNode = androidx.compose.ui.node.g_2.k
                g3.u_2.A(composerImpl, applyNode)
                val setModifier = androidx.compose.ui.node.g_2.d
                g3.u_2.E(composerImpl, columnNodeModifier, setModifier)

                // Header row
                val centerVertically = v3.c_2.k
                val rowMeasurePolicy = z1_2.a(f2.i_2.a, centerVertically, composerImpl, 48)
                val rowKeyHash = composerImpl.T.hashCode()
                val rowLocals = composerImpl.m()
                val rowNodeModifier = v3.a_2.c(composerImpl, modifier)
                composerImpl.d0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                g3.u_2.E(composerImpl, rowMeasurePolicy, setMeasurePolicy)
                g3.u_2.E(composerImpl, rowLocals, setLocals)
                g3.u_2.v(composerImpl, rowKeyHash, setKeyHash)
                g3.u_2.A(composerImpl, applyNode)
                g3.u_2.E(composerImpl, rowNodeModifier, setModifier)
                val typographyLocal = f7_2.b
                val titleStyle = (composerImpl.k(typographyLocal) as e7_2).i
                val textColor = ColorConstants.contentColor
                d7.b("Ranking", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composerImpl, 384, 0, 65530)
                if (!(1.0f > 0.0)) {
                    g2.a_2.a("invalid weight; must be greater than zero")
                }
                f2.c_2.f(composerImpl, k1_2(1.0f, true))
                n2_2.b(AppIcons.rankingIcon(), null, y3.h_2.a(modifier, 0.4f), textColor, composerImpl, 3504, 0)
                // This q(true) pairs with the row's d0(), and the one after RankingList pairs with
                // the column's. This places the subtitle and the list in the column below the row.
                composerImpl.q(true)

                d7.b("Who is the #1 of my favourites", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, (composerImpl.k(typographyLocal) as e7_2).g, composerImpl, 390, 0, 65530)
                f2.c_2.f(composerImpl, f2.c_2.B(modifier, spacing))
                // RankingList receives the same data list that the marker branch indexes.
                RankingList(f2.c_2.y(modifier, 0, 20), data, composerImpl, 6)
                composerImpl.q(true)
            } else {
                composerImpl.T()
            }
            return Unit
        }

        // This line only casts scope, so a scope of another type throws ClassCastException before
        // any label is built.
        scope as sp.g_2
        val params = value as List<*>
        val target = params[0] as LineCartesianLayerMarkerTarget
        // toInt truncates x, so 2.7 selects index 2.
        val distanceIndex = target.x.toInt()
        return when (distanceIndex) {
            // The index equal to data.size marks the finish and shows a flag instead of a
            // distance.
            data.size -> {
                "🏁"
            }
            else -> {
                // Index n reads data[n - 1]. With data [1000, 1250, 3000], an x of 2.0 gives 1.25,
                // which the one-decimal pattern rounds half-even to "1.2 km".
                val kmValue = (data[distanceIndex - 1] as Number).toDouble() / 1000.0
                val label = DecimalFormat("0.#").format(kmValue) + " km"

                label
            }
        }
    }

}
