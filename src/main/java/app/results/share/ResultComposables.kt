/*
 * Draws parts of the share-result screen: a row of two dots with one highlighted, a card showing
 * one participant's result, and a timings table with a header row, striped data rows and inline
 * section headers. Each function casts the incoming composer to g3.t_2 and folds which arguments
 * differ into a dirty bit mask. Its body runs only when Q returns true; otherwise it calls T().
 * LoadingDots and TimingsTable build each layout node with the same call sequence (d0, then l or
 * n0, then five g3.u_2 setters) and close it with q calls, while ParticipantResultCard hands its
 * content to u0_2.b. Each function ends by storing an object built from its original arguments
 * into the scope returned by s(), when that scope is not null.
 */
package app.results.share

import android.content.Context
import androidx.compose.material.u0_2
import androidx.compose.ui.platform.LocalContext
import app.compare3.CompareScreenLambda
import b4.h0_2
import cells.TableCells
import com.google.android.gms.internal.measurement.b5_2
import f2.f2_2
import f2.k1_2
import f2.z1_2
import app.dao.c1_2
import lambdas.ComposableBlock
import nu.veldezo.event_core.data.model.Sport
import timings.TimingsTableRecompose

object ResultComposables {
    val defaultTransition = o3.c_2(ComposableBlock(7), false, 1717645802)

    /**
     * 2 small dots, the active one being highlighted in the provided color
     */
    fun LoadingDots(
        activeIndex: Int,
        color: Long,
        composer: g3.o_2,
        changed: Int
    ) {
        // The composer must be a g3.t_2; any other g3.o_2 makes this cast throw
        // ClassCastException.
        val composerImpl = composer as g3.t_2
        composerImpl.b0(110303525)
        // Bits 1-2 describe activeIndex (4 when e() returns true, otherwise 2) and bits 4-5
        // describe color (32 or 16); the caller's changed bits are merged in unchanged.
        val dirty = (if (composerImpl.e(activeIndex)) 4 else 2) or changed or
            (if (composerImpl.f(color)) 32 else 16)
        // Mask 0x13 keeps bits 0, 1 and 4. The second argument is false only when that equals 18.
        // For example, both checks return false (2 | 16 = 18) and changed is 0, so the else branch
        // calls T() instead of drawing.
        if (composerImpl.Q(dirty and 1, (dirty and 0x13) != 18)) {
            val modifier = v3.o_2.b
            val rowModifier = f2_2.c(f2_2.p(modifier), 1.0f)
            val dotSize = 8f
            // dotSize is used both as the fourth value passed to F on the row and as the size of
            // each dot, so changing it affects both.
            val paddedModifier = f2.c_2.F(rowModifier, 0.0f, 0.0f, 0.0f, dotSize, 7)
            val measurePolicy = z1_2.a(f2.i_2.e, v3.c_2.j, composerImpl, 6)
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materialized = v3.a_2.c(composerImpl, paddedModifier)
            val factory = androidx.compose.ui.node.g_2.b
            // The node opened here by d0 and l or n0 is closed by the q(true) after the loop, and
            // the Z group around the loop is closed by the q(false) before it; they must stay
            // paired in this order.
            composerImpl.d0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.n0()
            }
            g3.u_2.E(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.g)
            g3.u_2.E(composerImpl, localMap, androidx.compose.ui.node.g_2.f)
            g3.u_2.v(composerImpl, keyHash, androidx.compose.ui.node.g_2.j)
            g3.u_2.A(composerImpl, androidx.compose.ui.node.g_2.k)
            g3.u_2.E(composerImpl, materialized, androidx.compose.ui.node.g_2.d)
            composerImpl.Z(697123540)
            // Exactly two dots are drawn. An activeIndex outside 0..1, such as -1 or 2, leaves
            // both dots at the reduced alpha.
            for (index in 0 until 2) {
                // Inactive dots use the color with a low alpha
                val dotColor = if (activeIndex == index) color else b4.x_2.b(color, 0.2f, 14)
                f2.p_2.a(
                    f2_2.j(
                        z1.o_2.g(
                            y3.h_2.c(f2.c_2.F(modifier, 4f, 16f, 4f, 0.0f, 8), m2.h_2.a),
                            dotColor,
                            h0_2.b
                        ),
                        dotSize
                    ),
                    composerImpl,
                    0
                )
            }
            composerImpl.q(false)
            composerImpl.q(true)
        } else {
            composerImpl.T()
        }
        // LoadingDotsRecompose gets the original changed value, not dirty, so the bits computed
        // above are not carried into the stored object.
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = LoadingDotsRecompose(activeIndex, changed, color)
        }
    }

    const val ROW_TYPE_HEADER = 0

    const val ROW_TYPE_CELL = 1

    /**
     * A card that shows the result of a participant
     */
    @JvmStatic
    fun ParticipantResultCard(
        modifier: v3.r_2?,
        participantCategory: String?,
        participantName: String,
        participantBib: String?,
        averageTime: String,
        participantFinishTime: String?,
        participantRank: String?,
        splits: List<*>,
        sponsorLogosUrls: List<String>,
        sport: Sport,
        composer: g3.o_2,
        changed: Int,
        default: Int
    ) {
        val composerImpl = composer as g3.t_2
        composerImpl.b0(773806394)
        // Bit 0 of default marks modifier as omitted. Its slot is then forced to 6 without calling
        // g(), and the body replaces modifier with v3.o_2.b.
        val defaultModifier = default and 1
        var modifier = modifier
        var dirty: Int
        if (defaultModifier != 0) {
            dirty = changed or 6
        } else {
            dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
        }
        // Each parameter owns a three-bit slot starting at bit 1 + 3k, and a slot is computed only
        // when the caller left it at zero. For example, changed = 0x30 skips the g() call for
        // participantCategory.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composerImpl.g(participantCategory)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composerImpl.g(participantName)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composerImpl.g(participantBib)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composerImpl.g(averageTime)) 16384 else 8192
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or if (composerImpl.g(participantFinishTime)) 131072 else 65536
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or if (composerImpl.g(participantRank)) 1048576 else 524288
        }
        // splits has no guard on changed, so i(splits) runs on every call and its bit is ORed in
        // even when the caller already filled bits 22-24.
        dirty = dirty or if (composerImpl.i(splits)) 8388608 else 4194304
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or if (composerImpl.i(sponsorLogosUrls)) 67108864 else 33554432
        }
        if ((changed and 0x30000000) == 0) {
            // sport is compared through e() by its ordinal, so two values with the same ordinal
            // count as equal here.
            dirty = dirty or if (composerImpl.e(sport.ordinal)) 536870912 else 268435456
        }
        // 0x12492493 keeps bit 0 plus the low bit of each of the ten slots. The result equals
        // 306783378 (0x12492492) only when every slot holds its 'else' value (2, 16, 128, ...
        // 268435456) and bit 0 is clear, and only then is the second argument false.
        if (composerImpl.Q(dirty and 1, (dirty and 0x12492493) != 306783378)) {
            if (defaultModifier != 0) {
                modifier = v3.o_2.b
            }
            // The four c1_2 holders start at 0.0f when N() returns the sentinel g3.n_2.a and are
            // then stored with k0; otherwise the object N() returns is reused. Only call order
            // tells them apart, so reordering these blocks or adding an N() call between them
            // would give the stored objects to the wrong names.
            val empty = g3.n_2.a
            var rememberedValue: Any? = composerImpl.N()
            if (rememberedValue === empty) {
                rememberedValue = c1_2(0.0f)
                composerImpl.k0(rememberedValue)
            }
            val resultOverlayHeight = rememberedValue as c1_2
            rememberedValue = composerImpl.N()
            if (rememberedValue === empty) {
                rememberedValue = c1_2(0.0f)
                composerImpl.k0(rememberedValue)
            }
            val resultOverlayWidth = rememberedValue as c1_2
            rememberedValue = composerImpl.N()
            if (rememberedValue === empty) {
                rememberedValue = c1_2(0.0f)
                composerImpl.k0(rememberedValue)
            }
            val logoHeight = rememberedValue as c1_2
            rememberedValue = composerImpl.N()
            if (rememberedValue === empty) {
                rememberedValue = c1_2(0.0f)
                composerImpl.k0(rememberedValue)
            }
            val progressTimesHeight = rememberedValue as c1_2
            val context = composerImpl.k(LocalContext) as Context
            // The cut-off is 600 screen-height dp: 599 gives true and 600 gives false.
            val isSmallScreen = context.resources.configuration.screenHeightDp < 600
            val localContext = composerImpl.k(LocalContext) as Context
            // ParticipantResultCardContent receives all the collected values, including the four
            // holders and the second context read. Only the modifier slot of dirty (dirty and 0xe)
            // is forwarded, with 0x180000 ORed in.
            u0_2.b(
                modifier,
                null,
                0L,
                0L,
                null,
                0.0f,
                o3.d_2.d(
                    365936669,
                    ParticipantResultCardContent(
                        participantRank,
                        resultOverlayHeight,
                        logoHeight,
                        resultOverlayWidth,
                        progressTimesHeight,
                        isSmallScreen,
                        participantFinishTime,
                        participantCategory,
                        participantName,
                        participantBib,
                        sport,
                        sponsorLogosUrls,
                        localContext,
                        averageTime,
                        splits
                    ),
                    composerImpl
                ),
                composerImpl,
                (dirty and 0xe) or 0x180000,
                62
            )
        } else {
            composerImpl.T()
        }
        val scope = composerImpl.s()
        if (scope != null) {
            // modifier here is the value after the default substitution, so when bit 0 of default
            // is set it holds v3.o_2.b; changed and default are passed on exactly as received.
            scope.d = CompareScreenLambda(
                modifier,
                participantCategory,
                participantName,
                participantBib,
                averageTime,
                participantFinishTime,
                participantRank,
                splits,
                sponsorLogosUrls,
                sport,
                changed,
                default
            )
        }
    }

    /**
     * Takes a list of timings and its headers and creates a table with the headers and times
     */
    fun TimingsTable(
        modifier: v3.r_2?,
        headers: List<String>,
        timingsData: List<TimingsItem>,
        tableBorderColor: Long,
        composer: g3.o_2,
        changed: Int
    ) {
        val composerImpl = composer as g3.t_2
        composerImpl.b0(1367439549)
        // 6 is ORed in unconditionally, so no check is ever made for the modifier. headers and
        // timingsData are checked with i(), and tableBorderColor with f().
        val dirty = changed or 6 or (if (composerImpl.i(headers)) 32 else 16) or
            (if (composerImpl.i(timingsData)) 256 else 128) or
            (if (composerImpl.f(tableBorderColor)) 2048 else 1024)
        // usedModifier is what TimingsTableRecompose receives: v3.o_2.b when the body runs and the
        // modifier argument when it is skipped. In the check below, mask 0x493 keeps bit 0 and the
        // low bits of the four slots, and 1170 (0x492) makes the second argument false. For
        // columnWidth, 3 headers give 1/3 ≈ 0.333f each, while an empty headers list divides 1.0
        // by 0 and yields Infinity rather than throwing.
        val usedModifier: v3.r_2?
        if (composerImpl.Q(dirty and 1, (dirty and 0x493) != 1170)) {
            // Every column gets the same share of the width
            val columnWidth = (1.0 / headers.size).toFloat()
            val shape = m2.h_2.a(4)
            val base = v3.o_2.b
            usedModifier = base
            val tableModifier = y3.h_2.c(base, shape)
            val columnPolicy = f2.w_2.a(f2.i_2.c, v3.c_2.m, composerImpl, 0)
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materialized = v3.a_2.c(composerImpl, tableModifier)
            val factory = androidx.compose.ui.node.g_2.b
            composerImpl.d0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.n0()
            }
            // The five setter values are kept in locals so the header row reuses them; the timing
            // rows fetch the same g_2 members again into their own locals.
            val setMeasurePolicy = androidx.compose.ui.node.g_2.g
            g3.u_2.E(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.g_2.f
            g3.u_2.E(composerImpl, localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.g_2.j
            g3.u_2.v(composerImpl, keyHash, setKeyHash)
            val setChildren = androidx.compose.ui.node.g_2.k
            g3.u_2.A(composerImpl, setChildren)
            val setModifier = androidx.compose.ui.node.g_2.d
            g3.u_2.E(composerImpl, materialized, setModifier)

            // Header row
            val backgroundShape = h0_2.b
            // tableBorderColor is applied only here, as the header row background; data rows use
            // fixed colors instead.
            val headerModifier = f2_2.f(z1.o_2.g(base, tableBorderColor, backgroundShape), 0.0f, 30f, 1)
            val headerPolicy = z1_2.a(f2.i_2.a, v3.c_2.j, composerImpl, 0)
            val headerKeyHash = composerImpl.T.hashCode()
            val headerLocalMap = composerImpl.m()
            val headerMaterialized = v3.a_2.c(composerImpl, headerModifier)
            composerImpl.d0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.n0()
            }
            g3.u_2.E(composerImpl, headerPolicy, setMeasurePolicy)
            g3.u_2.E(composerImpl, headerLocalMap, setLocalMap)
            g3.u_2.v(composerImpl, headerKeyHash, setKeyHash)
            g3.u_2.A(composerImpl, setChildren)
            g3.u_2.E(composerImpl, headerMaterialized, setModifier)
            composerImpl.Z(-273453063)
            // Header cells pass true as the fourth TableCell argument, while timing cells pass
            // false. All header cells share columnWidth.
            for (header in headers) {
                TableCells.TableCell(null, header, columnWidth, true, 0L, composerImpl, 24582, 17)
            }
            composerImpl.q(false)
            composerImpl.q(true)

            // Timing rows
            composerImpl.Z(1470796099)
            // index counts every item, inline headers included, so striping follows list position.
            // For [inline header, row, row], the header gets alpha 0.6, index 1 gets b4.x_2.i and
            // index 2 gets b4.x_2.e at alpha 0.2.
            timingsData.forEachIndexed { index, item ->
                val rowModifier = f2_2.c(base, 1.0f)
                val isHeader = item is TimingsTableInlineHeader
                val rowBackground = z1.o_2.g(
                    rowModifier,
                    if (isHeader) {
                        b4.x_2.b(b4.x_2.e, 0.6f, 14)
                    } else if (index % 2 == 0) {
                        b4.x_2.b(b4.x_2.e, 0.2f, 14)
                    } else {
                        b4.x_2.i
                    },
                    backgroundShape
                )
                val rowAlignment = v3.c_2.k
                val rowPolicy = z1_2.a(f2.i_2.a, rowAlignment, composerImpl, 48)
                val rowKeyHash = composerImpl.T.hashCode()
                val rowLocalMap = composerImpl.m()
                val rowMaterialized = v3.a_2.c(composerImpl, rowBackground)
                val rowFactory = androidx.compose.ui.node.g_2.b
                composerImpl.d0()
                if (composerImpl.S) {
                    composerImpl.l(rowFactory)
                } else {
                    composerImpl.n0()
                }
                val rowSetMeasurePolicy = androidx.compose.ui.node.g_2.g
                g3.u_2.E(composerImpl, rowPolicy, rowSetMeasurePolicy)
                val rowSetLocalMap = androidx.compose.ui.node.g_2.f
                g3.u_2.E(composerImpl, rowLocalMap, rowSetLocalMap)
                val rowSetKeyHash = androidx.compose.ui.node.g_2.j
                g3.u_2.v(composerImpl, rowKeyHash, rowSetKeyHash)
                val rowSetChildren = androidx.compose.ui.node.g_2.k
                g3.u_2.A(composerImpl, rowSetChildren)
                val rowSetModifier = androidx.compose.ui.node.g_2.d
                g3.u_2.E(composerImpl, rowMaterialized, rowSetModifier)
                // An inline header row holds a weighted box with the 28f icon, then a second
                // weight of 1.0f passed to f2.c_2.f, then the title cell with width 1.0f.
                if (isHeader) {
                    composerImpl.Z(777671070)
                    if (!(1.0f > 0.0)) {
                        g2.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = k1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val boxPolicy = f2.p_2.d(v3.c_2.a, false)
                    val boxKeyHash = composerImpl.T.hashCode()
                    val boxLocalMap = composerImpl.m()
                    val boxMaterialized = v3.a_2.c(composerImpl, weight)
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.l(rowFactory)
                    } else {
                        composerImpl.n0()
                    }
                    g3.u_2.E(composerImpl, boxPolicy, rowSetMeasurePolicy)
                    g3.u_2.E(composerImpl, boxLocalMap, rowSetLocalMap)
                    g3.u_2.v(composerImpl, boxKeyHash, rowSetKeyHash)
                    g3.u_2.A(composerImpl, rowSetChildren)
                    g3.u_2.E(composerImpl, boxMaterialized, rowSetModifier)
                    val iconSize = 28f
                    val iconModifier = f2.c_2.D(f2_2.m(base, 0.0f, 0.0f, iconSize, iconSize, 3), 8f, 0.0f, 2)
                    val center = v3.c_2.d
                    val alignedIcon = f2.t_2.a.a(iconModifier, center)
                    // The cast cannot fail because isHeader was computed from the same is-check.
                    val inlineHeader = item as TimingsTableInlineHeader
                    z1.o_2.c(
                        b5_2.x(inlineHeader.iconRes, 0, composerImpl),
                        null,
                        alignedIcon,
                        null,
                        null,
                        0.0f,
                        null,
                        composerImpl,
                        g4.c_2.`$stable` or 0x30,
                        120
                    )
                    // This q(true) closes the icon box opened by d0 above; the q(false) after the
                    // title closes the Z(777671070) group.
                    composerImpl.q(true)
                    if (!(1.0f > 0.0)) {
                        g2.a_2.a("invalid weight; must be greater than zero")
                    }
                    f2.c_2.f(composerImpl, k1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
                    TableCells.TableCell(null, inlineHeader.title, 1.0f, false, 0L, composerImpl, 3078, 25)
                    composerImpl.q(false)
                } else {
                    // A TimingsItem that is neither an inline header nor a TimingsTableRow closes
                    // its group first and then throws NoWhenBranchMatchedException, which stops
                    // the whole table.
                    if (item !is TimingsTableRow) {
                        composerImpl.Z(579274137)
                        composerImpl.q(false)
                        throw NoWhenBranchMatchedException()
                    }
                    composerImpl.Z(778407878)
                    val headerName = item.headerName
                    val time = item.time
                    val rank = item.rank
                    // Every data row always emits exactly three cells (headerName, time, rank),
                    // each sized by columnWidth. They add up to the full width only when headers
                    // has three entries, for example 3 × 1/3.
                    TableCells.TableCell(null, headerName, columnWidth, false, h0_2.e(4292862438L), composerImpl, 196614, 9)
                    TableCells.TableCell(null, time, columnWidth, false, h0_2.e(4292862438L), composerImpl, 196614, 9)
                    TableCells.TableCell(null, rank, columnWidth, false, h0_2.e(4292862438L), composerImpl, 196614, 9)
                    composerImpl.q(false)
                }
                composerImpl.q(true)
            }
            // q(false) closes the Z(1470796099) group around the timing rows, and q(true) closes
            // the outer column node.
            composerImpl.q(false)
            composerImpl.q(true)
        } else {
            composerImpl.T()
            usedModifier = modifier
        }
        // As in the other functions, nothing is stored when s() returns null, and the original
        // changed value is passed rather than dirty.
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = TimingsTableRecompose(
                usedModifier,
                headers,
                timingsData,
                tableBorderColor,
                changed
            )
        }
    }
}
