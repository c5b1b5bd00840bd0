/*
 * Runs one of eleven composable bodies, chosen by caseIndex, when invoke is called with a g3.o_2
 * value and an Int. Each constructor stores four untyped operands and a case number, and each
 * branch casts those operands back to the types it needs, so the chosen case must get operands of
 * matching types or invoke throws ClassCastException. Several branches follow the same order:
 * compute measurePolicy, compositeKeyHash, localMap and modifier, call comp.d0, call comp.l or
 * comp.n0, run five u_2 setters, emit children and end with comp.q(true). Branches 1, 3, 4, 6, 7
 * and 8 do their work only when comp.Q accepts the low bits of the Int; otherwise they call
 * comp.T.
 */
package app.ui.compose

import androidx.compose.material.a5_2
import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material.u0_2
import androidx.compose.material3.p3
import androidx.compose.material3.s3_2
import androidx.compose.ui.node.g_2
import androidx.media3.exoplayer.ExoPlayer

import b4.h0_2
import b4.x_2

import com.google.android.gms.internal.measurement.b5_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R

import elevation.ChartConfig
import app.elevation.ElevationChartPanel
import elevation.ElevationStats

import f2.f2_2
import f2.i_2
import f2.p_2
import f2.z1_2

import app.dao.t_2
import app.dao.u_2
import app.dao.x0_2

import java.util.Locale

import kotlin.math.abs

import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.plus.subscribe.learnmore.TracxPlusLearnMoreFragment
import nu.veldezo.event_core.feature.timetable.ElevationGainSlope

import app.promo.OnboardingViewModel

import v3.o_2
import v3.r_2

// One class backs several composable bodies; caseIndex selects which one invoke runs.
class ComposableLambda : (Any?, Any?) -> Any? {


    /**
     * Used for case 3 only. Unlike the other constructors, it keeps each argument in the operand
     * of the same position, so state becomes operand1 and fragment becomes operand4, which is
     * where branch 3 reads them.
     */
    constructor(state: j2.b_2, items: List<*>, player: ExoPlayer, fragment: TracxPlusLearnMoreFragment) {
        this.operand1 = state
        this.operand2 = items
        this.operand3 = player
        this.operand4 = fragment
        this.caseIndex = 3
    }


    /**
     * Stores first in operand3, second in operand1, third in operand2 and fourth in operand4.
     * Branches read in this order, so branch 5 takes its title from first and its subtitle from
     * second.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseIndex: Int) {
        this.operand3 = first
        this.operand1 = second
        this.operand2 = third
        this.operand4 = fourth
        this.caseIndex = caseIndex
    }

    /**
     * Uses the same operand order as the five-argument constructor, with an extra marker Int
     * before caseIndex.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, marker: Int, caseIndex: Int) {
        this.operand3 = first
        this.operand1 = second
        this.operand2 = third
        this.operand4 = fourth
        this.caseIndex = caseIndex
    }

    /**
     * The four operands are public and untyped. Their meaning depends on caseIndex, and each
     * branch of invoke sets the type each one must have.
     */
    @JvmField
    val operand1: Any?
    @JvmField
    val operand2: Any?
    @JvmField
    val operand3: Any?
    @JvmField
    val operand4: Any?
    @JvmField
    val caseIndex: Int

    /**
     * Casts p1 to g3.o_2 and p2 to Int before dispatching, so wrong argument types fail before any
     * branch runs. Any caseIndex outside 0 through 9, including negative values, reaches the else
     * branch.
     */
    public override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val comp = p1 as g3.o_2
        val i = p2 as Int
        var res = Unit as Any?
        when (caseIndex) {
            // Forwards the player and three callbacks without casting comp to t_2 and without a
            // comp.Q check; i is not passed on, only u_2.J(1).
            0 -> {
                val player = this.operand3 as ExoPlayer
                val firstAction = this.operand1 as () -> Unit
                val secondAction = this.operand2 as () -> Unit
                val thirdAction = this.operand4 as () -> Unit
                VideoPlayerKt.VideoPlayer(player, firstAction, secondAction, thirdAction, comp, u_2.J(1))
            }

            1 -> {
                val j = this.operand3 as ChartConfig
                val s1 = this.operand1 as String
                val s2 = this.operand2 as String
                val s3 = this.operand4 as String
                comp as t_2
                // The test uses the two low bits of i. For i = 3, comp.Q gets (1, true); for i =
                // 2, it gets (0, false). When it returns false, only comp.T runs and none of the
                // calls below happen.
                if (comp.Q(i and 1, i and 3 != 2)) {
                    val measurePolicy = f2.w_2.a(i_2.c, v3.c_2.m, comp, 0)
                    val compositeKeyHash = java.lang.Long.hashCode(comp.T)
                    val localMap = comp.m()
                    val modifier = v3.a_2.c(comp, o_2.b)
                    val factory = g_2.b
                    comp.d0()
                    // comp.S chooses between comp.l with the g_2.b factory and comp.n0. Either
                    // way, the five u_2 calls that follow pair each computed value with its own
                    // g_2 member.
                    if (comp.S) comp.l(factory) else comp.n0()
                    u_2.E(comp, measurePolicy, g_2.g)
                    u_2.E(comp, localMap, g_2.f)
                    u_2.v(comp, compositeKeyHash, g_2.j)
                    u_2.A(comp, g_2.k)
                    u_2.E(comp, modifier, g_2.d)

                    // Children are emitted between comp.d0 and comp.q(true), so any content added
                    // here must stay inside that pair.
                    b5_2.e(j.config, s1, s2, s3, comp, 0)
                    comp.q(true)
                } else comp.T()
            }

            // Forwards the list, list state and both callbacks, with no comp.Q check in this
            // branch.
            2 -> {
                val timeDiffs = this.operand3 as List<*>
                val listState = this.operand1 as j2.z_2
                val onEvent = this.operand2 as (Any?) -> Unit
                val map = this.operand4 as (Any?) -> Unit
                jf.h_2.b(timeDiffs, listState, onEvent, map, comp, u_2.J(1))
            }

            3 -> {
                val listState = this.operand1 as j2.z_2
                val effects = this.operand2 as List<*>
                val exo = this.operand3 as ExoPlayer
                val fragment = this.operand4 as TracxPlusLearnMoreFragment
                // Only the lazy holder is taken here. Its value is read inside the comp.Q branch,
                // twice, once for each bound view model reference.
                val viewmodel = fragment.viewModelLazy
                comp as t_2
                if (comp.Q(i and 1, i and 3 != 2)) {
                    // Each callback is remembered and recreated when its receiver changes.
                    val fragmentChanged = comp.i(fragment)
                    val cachedClose = comp.N()
                    // A new fragment::close reference is built and passed to comp.k0 when comp.i
                    // reports the fragment as changed or comp.N returns g3.n_2.a. Otherwise the
                    // object comp.N returned is reused, so the callback keeps the same identity
                    // across calls.
                    val close = if (fragmentChanged || cachedClose === g3.n_2.a) {
                        val closeReference = fragment::close
                        comp.k0(closeReference)
                        closeReference
                    } else cachedClose
                    val initViewModel = viewmodel.value as OnboardingViewModel
                    val initViewModelChanged = comp.i(initViewModel)
                    val cachedInitialize = comp.N()
                    // Same pattern, keyed on the view model, giving a bound initializePlayer
                    // reference.
                    val initialize = if (initViewModelChanged || cachedInitialize === g3.n_2.a) {
                        val initializeReference = initViewModel::initializePlayer
                        comp.k0(initializeReference)
                        initializeReference
                    } else cachedInitialize

                    val releaseViewModel = viewmodel.value as OnboardingViewModel
                    val releaseViewModelChanged = comp.i(releaseViewModel)
                    val cachedRelease = comp.N()
                    // Reads viewModelLazy.value a second time and repeats the pattern for
                    // releasePlayer. The three comp.i and comp.N pairs run in this fixed order on
                    // every pass.
                    val release = if (releaseViewModelChanged || cachedRelease === g3.n_2.a) {
                        val releaseReference = releaseViewModel::releasePlayer
                        comp.k0(releaseReference)
                        releaseReference
                    } else cachedRelease


                    // Receives the pager state, the effects list, the player and the three cached
                    // callbacks, cast from Any? to () -> Unit.
                    app.promo.OnboardingPagerKt.OnboardingPager(
                        listState, effects, exo, close as () -> Unit, initialize as () -> Unit,
                        release as () -> Unit, comp, 0
                    )
                }
                else comp.T()

            }

            4 -> {
                val chartConfig = this.operand3 as ChartConfig
                val points = this.operand1 as List<*>
                val state = this.operand2 as RaceState
                val elevationStats = this.operand4 as ElevationStats
                comp as t_2
                if (comp.Q(i and 1, i and 3 != 2)) {
                    val measurePolicy = f2.w_2.a(i_2.c, v3.c_2.m, comp, 0)
                    val compositeKeyHash = java.lang.Long.hashCode(comp.T)
                    val localMap = comp.m()
                    val modifier = v3.a_2.c(comp, o_2.b)
                    val factory = g_2.b
                    comp.d0()
                    if (comp.S) comp.l(factory) else comp.n0()
                    u_2.E(comp, measurePolicy, g_2.g)
                    u_2.E(comp, localMap, g_2.f)
                    u_2.v(comp, compositeKeyHash, g_2.j)
                    u_2.A(comp, g_2.k)
                    u_2.E(comp, modifier, g_2.d)

                    // The title text comes from the elevation string resource, styled with the b
                    // member of the e7_2 found through comp.k(f7_2.b). The remaining arguments are
                    // left at zero, null or false.
                    d7.b(
                        com.google.common.reflect.d_2.B(comp, R.string.elevation), null, 0L, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, (comp.k(f7_2.b) as e7_2).b, comp, 0, 0, 65534
                    )
                    f2.c_2.f(comp, f2.c_2.B(o_2.b, 8f))
                    ElevationChartPanel.Content(null, chartConfig.config, null, points, null, comp, 0, 21)

                    // Elevation stats display
                    if (state != RaceState.AFTER) {
                        // The stats row is built only when the race state is anything other than
                        // AFTER. Each side of this if calls comp.Z once, and the comp.q(false)
                        // after the if runs for both.
                        comp.Z(1879836380)
                        f2.c_2.f(comp, f2.c_2.B(o_2.b, 8f))
                        val rowModifier = f2_2.c(o_2.b, 1.0f)
                        // The row values follow the same steps as the outer node, except that
                        // a2.n_2.w replaces the u_2.v and u_2.A calls.
                        val rowMeasurePolicy = z1_2.a(i_2.g, v3.c_2.j, comp, 6)
                        val rowKeyHash = java.lang.Long.hashCode(comp.T)
                        val rowLocalMap = comp.m()
                        val materializedRowModifier = v3.a_2.c(comp, rowModifier)
                        comp.d0()
                        if (comp.S) comp.l(factory) else comp.n0()
                        u_2.E(comp, rowMeasurePolicy, g_2.g)
                        u_2.E(comp, rowLocalMap, g_2.f)
                        a2.n_2.w(rowKeyHash, comp, g_2.j, comp, g_2.k)
                        u_2.E(comp, materializedRowModifier, g_2.d)

                        com.google.common.reflect.d_2.B(comp, R.string.elevation)
                        val elevationLabel =
                            com.google.common.reflect.d_2.B(comp, R.string.elevation).lowercase(Locale.ROOT)
                        // Values are shown in metres by plain interpolation; for example, an
                        // elevation of 350 gives "350 m".
                        stats.StatItemKt.StatItem(null, elevationLabel, "${elevationStats.elevation} m", comp, 0, 1)
                        stats.StatItemKt.StatItem(null, com.google.common.reflect.d_2.B(comp, R.string.gain), "${elevationStats.gain} m", comp, 0, 1)
                        // Handle different ElevationGainSlope values
                        val elevationGainSlope = elevationStats.slope
                        // The when covers all three enum values, so adding a value to
                        // ElevationGainSlope breaks compilation until it gets a branch here. DOWN
                        // pairs 125f with one color, UP pairs 45f with another, and FLAT yields
                        // two nulls.
                        val slopeColor: Pair<Float?, x_2?> = when (elevationGainSlope) {
                            ElevationGainSlope.DOWN -> Pair(125f, x_2(h0_2.e(0xFF36B37E)))
                            ElevationGainSlope.UP -> Pair(45f, x_2(h0_2.e(0xFFFF5630)))
                            ElevationGainSlope.FLAT -> Pair(null, null)
                        }

                        val (targetValue, color) = slopeColor

                        // A flat slope shows no icon
                        var composableLambda: o3.c_2? = null
                        // Each side wraps its work in comp.Z with a different key and ends with
                        // comp.q(false). Only non-flat slopes build the widgets.ComposeLambda,
                        // using case 7 and the pair's two values.
                        if (elevationGainSlope == ElevationGainSlope.FLAT) {
                            comp.Z(1704542288)
                            comp.q(false)
                        } else {
                            comp.Z(1704614705)
                            composableLambda = o3.d_2.d(1795403695, widgets.ComposeLambda(7, targetValue, color), comp)
                            comp.q(false)
                        }

                        // abs drops the sign, so grades of -4.5 and 4.5 both read "4.5 %", and
                        // only the icon shows direction. For FLAT, the icon argument is null.
                        stats.StatItemKt.StatItem(composableLambda, com.google.common.reflect.d_2.B(comp, R.string.grade), "${abs(elevationStats.grade)} %", comp, 0, 0)


                        comp.q(true)
                    } else comp.Z(1860680116)



                    // Runs after either the row branch or the comp.Z(1860680116) call. The
                    // comp.q(true) below then ends the outer node started by comp.d0.
                    comp.q(false)



                    comp.q(true)
                } else comp.T()


            }

            // Forwards the card data with u_2.J(3121), without casting comp.
            5 -> {
                val title = this.operand3 as String
                val subtitle = this.operand1 as String
                val imageUrl = this.operand2 as String
                val onCardClick = this.operand4 as (Any?) -> Unit
                cards.InfoCardKt.InfoCard(title, subtitle, imageUrl, onCardClick, comp, u_2.J(3121))
            }
            // Branches 6 and 7 differ only in the colors holder type (TracxPlusColors here,
            // TracxColors below) and in the last argument: 6 here, 0 below.
            6 -> {
                val tracxPlusColors = this.operand3 as app.theme.TracxPlusColors
                val typography = this.operand1 as e7_2
                val shapes = this.operand2 as a5_2
                val func = this.operand4 as o3.c_2
                comp as t_2
                if (comp.Q(i and 1, i and 3 != 2)) u0_2.e(tracxPlusColors.colors, typography, shapes, func, comp, 6)
                else comp.T()
            }
            7 -> {
                val tracxPlusColors = this.operand3 as app.theme.TracxColors
                val typography = this.operand1 as e7_2
                val shapes = this.operand2 as a5_2
                val func = this.operand4 as o3.c_2
                comp as t_2
                if (comp.Q(i and 1, i and 3 != 2)) u0_2.e(tracxPlusColors.colors, typography, shapes, func, comp, 0)
                else comp.T()
            }
            8 -> {
                val modifier = this.operand3 as r_2
                val rowScope = this.operand1 as x0_2
                val fab = this.operand2 as o3.c_2
                val text = this.operand4 as u2.c_2
                comp as t_2
                if (comp.Q(i and 1, i and 3 != 2)) {
                        // The callback from s3_2(rowScope, 19) is created and passed to comp.k0
                        // only when comp.N returns g3.n_2.a. Unlike branch 3, there is no comp.i
                        // check, so later calls reuse whatever comp.N returns.
                        val cachedCallback = comp.N()
                        val layoutCallback = if (cachedCallback === g3.n_2.a) {
                            val callback = s3_2(rowScope, 19)
                            comp.k0(callback)
                            callback
                        } else cachedCallback
                        val boxModifier = androidx.compose.ui.layout.x_2.n(modifier, layoutCallback as (Any?) -> Unit)
                        val measurePolicy = p_2.d(
                            v3.c_2.a,
                            true)
                        val compositeKeyHash = java.lang.Long.hashCode(comp.T)
                        val localMap = comp.m()
                        val modifier3 = v3.a_2.c(comp, boxModifier)
                        val factory = g_2.b
                        comp.d0()
                        if (comp.S) comp.l(factory) else comp.n0()
                        u_2.E(comp, measurePolicy, g_2.g)
                        u_2.E(comp, localMap, g_2.f)
                        u_2.v(comp, compositeKeyHash, g_2.j)
                        u_2.A(comp, g_2.k)
                        u_2.E(comp, modifier3, g_2.d)
                        // fab runs first inside the node. Then text.b receives the p3(rowScope,
                        // 14) wrapper, which is cached the same way.
                        fab.invoke(comp, 0)


                        val lambdaWrapper = comp.N()
                        val wrapperInstance = if (lambdaWrapper === g3.n_2.a) {
                            val wrapper = p3(rowScope, 14)
                            comp.k0(wrapper)
                            wrapper
                        } else lambdaWrapper

                        text.b(wrapperInstance as () -> Unit, comp, 6)
                        comp.q(true)


                } else comp.T()
            }
            // Branch 9 and the else branch share the first three operands. Branch 9 passes a
            // Throwable to d_2.a, while the else branch passes an o3.c_2 to d_2.b with
            // u_2.J(3073).
            9 -> {
                val source = this.operand3 as uq.a_2
                val modifier = this.operand1 as r_2
                val flags = this.operand2 as sq.j_2
                val error = this.operand4 as Throwable
                com.bumptech.glide.d_2.a(source, modifier, flags, error, comp, u_2.J(1))
            }
            else -> {
                val source = this.operand3 as uq.a_2
                val modifier = this.operand1 as r_2
                val flags = this.operand2 as sq.j_2
                val content = this.operand4 as o3.c_2
                com.bumptech.glide.d_2.b(source, modifier, flags, content, comp, u_2.J(3073))
            }
        }


        // res is set to Unit and never reassigned, so invoke returns Unit on every path.
        return res
    }
}
