/*
 * Holds a tag and three untyped slots, and on invoke casts the slots and both arguments to the
 * types that tag expects, runs the matching branch and returns Unit. Every branch except tags 4,
 * 13 and 17 takes p1 as a composer and p2 as an Int. Tags 6, 8, 10, 12, 18 to 22, 24, 26, 27 and
 * the default only forward the slots to one call with a value from g3.u_2.J, while the rest build
 * nodes, text and remembered callbacks inline. Tag 4 keeps a running float total, tag 13 places
 * chart markers and tag 17 hands work to ty.a0_2.C. A slot or argument of the wrong type makes the
 * first failing cast throw.
 */
package app.compare

import ag.x0_2
import android.content.Context
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.text.selection.n1_2
import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material.k2_2
import androidx.compose.material.n2_2
import androidx.compose.material.t3_2
import androidx.compose.material.v0_2
import androidx.compose.material.z3_2
import androidx.compose.material3.s3_2
import androidx.media3.exoplayer.ExoPlayer
import b2.p2_2
import b2.r1_2
import b2.r2_2
import com.google.android.gms.internal.measurement.y3_2
import com.google.android.gms.maps.model.LatLng
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import f2.f2_2
import f2.k1_2
import f2.t1_2
import f2.z1_2
import app.dao.e1_2
import app.tracking.l0_2
import app.profile.n0_2
import m00.q1_2
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.data.model.UnitSpeed
import nu.veldezo.event_core.feature.explore.ExploreFragment
import nu.veldezo.event_core.feature.mibenix.MibenixFragment
import nu.veldezo.event_core.feature.plus.compare.myfavourites.CompareToMyFavouritesFragment
import nu.veldezo.event_core.feature.plus.race_recap.full_screen_video.RaceRecapVideoFragment
import nu.veldezo.event_core.feature.profile.EventProfileFragment
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import app.profile.setup.m0_2

/**
 * Composable content and callbacks, selected by [tag].
 */
class ComposeScreenLambda : xv.n_2 {
    /**
     * Chooses the branch in invoke: each value from 0 to 28 has its own branch, and any other
     * value runs the default branch, which reads the slots as wy.i_2, xv.n_2 and xv.a_2.
     */
    @JvmField
    val tag: Int

    /**
     * The three slots are read back in invoke with casts whose types depend on tag; for example
     * tag 0 expects a CompareToMyFavouritesFragment, a CompareChartData and an m00.f_2, in that
     * order, so a caller must fill each slot with what the chosen branch casts it to.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(unused: Int, tag: Int, first: Any?, second: Any?, third: Any?) {
        // Only tag and the three slots are kept, each exactly as passed; the leading Int is not
        // stored anywhere.
        this.tag = tag
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Gives the same result as the constructor above, with the tag taken as the last argument
     * instead of the second.
     */
    constructor(first: Any?, second: Any?, third: Any?, tag: Int) {
        this.tag = tag
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes tag at 28 and stores text in first, onClick in second and chartState in third; the
     * parameters arrive in a different order, but this is the order the tag 28 branch casts them
     * back in.
     */
    constructor(text: String, chartState: m00.f_2, onClick: xv.a_2) {
        tag = 28
        first = text
        third = chartState
        second = onClick
    }

    /**
     * The roles of p1 and p2 change with tag: a composer and an Int for the composable branches,
     * two Floats for tag 4, a chart scope and an aq.g_2 for tag 13, a Float and an a4.b_2 for tag
     * 17. No branch returns early; all reach the single return at the end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            0 -> {
                val fragment = first as CompareToMyFavouritesFragment
                val viewModel = fragment.f
                val chartColors = fragment.g
                val chartData = second as CompareChartData
                val selection = third as m00.f_2
                val changed = p2 as Int
                val composer = p1 as g3.t_2
                // The two values given to Q come from the low bits of changed: the low bit itself,
                // and a flag that is false only when the low two bits are exactly binary 10. For
                // example changed 2 gives (0, false), changed 3 gives (1, true) and changed 6
                // gives (0, false). When Q returns false only T is called; every composable branch
                // below opens with this same test.
                if (composer.Q(changed and 1, changed and 3 != 2)) {
                    val fragmentChanged = composer.i(fragment)
                    var onClose = composer.N()
                    // The close callback is rebuilt only when i reports a change in the fragment
                    // or the value read by N is still the g3.n_2.a marker; otherwise the instance
                    // stored earlier through k0 is reused, so the same callback object is kept
                    // while the fragment stays the same.
                    if (fragmentChanged || onClose === g3.n_2.a) {
                        // The two strings name the method and its JVM descriptor, where close()V
                        // means no parameters and a void return, so the reference fits the xv.a_2
                        // cast made when it is passed on.
                        val reference = NoArgFunctionReference(
                            0, fragment, CompareToMyFavouritesFragment::class.java, "close", "close()V", 0, 0
                        )
                        composer.k0(reference)
                        onClose = reference
                    }
                    // The series list is rebuilt on every pass that gets past Q, keeping each
                    // item's points and participant and attaching one color. The participant whose
                    // a equals the id of the currently selected participant gets the single color
                    // f.b; any other participant is looked up by a in the f.d map, and one missing
                    // from the map falls back to -16777216, opaque black as an Android ARGB int.
                    val coloredSeries = chartData.series.map { item ->
                        val participant = item.participant
                        val points = item.points
                        // Example: with selected id 7, the item for participant 7 gets f.b,
                        // participant 3 gets the map entry under 3, and participant 9 with no map
                        // entry gets -16777216.
                        val color = if (participant.a == (fragment.i.value as SelectedParticipant).id) {
                            (chartColors.value as w20.h_2).f.b
                        } else {
                            ((chartColors.value as w20.h_2).f.d as LinkedHashMap<Any?, Any?>)[item.participant.a]
                                as Int? ?: -16777216
                        }
                        ParticipantSeries(color, points, participant)
                    }
                    // viewModel.value is read twice, once per callback, and each read gets its own
                    // i check and stored slot, so the finish-time and stats callbacks are each
                    // rebuilt only when the value they were built on changes.
                    val finishTimeViewModel = viewModel.value as CompareToMyFavouritesViewModel
                    val finishTimeViewModelChanged = composer.i(finishTimeViewModel)
                    var onFetchFinishTime = composer.N()
                    if (finishTimeViewModelChanged || onFetchFinishTime === g3.n_2.a) {
                        val reference = NoArgFunctionReference(
                            0, finishTimeViewModel, CompareToMyFavouritesViewModel::class.java,
                            "fetchFinishTimeData", "fetchFinishTimeData()V", 0, 1
                        )
                        composer.k0(reference)
                        onFetchFinishTime = reference
                    }
                    val statsViewModel = viewModel.value as CompareToMyFavouritesViewModel
                    val statsViewModelChanged = composer.i(statsViewModel)
                    var onFetchStats = composer.N()
                    if (statsViewModelChanged || onFetchStats === g3.n_2.a) {
                        // fetchAthleteStats takes one Int, as the descriptor (I)V shows, so it is
                        // wrapped as a one-argument reference with arity 1 and later cast to
                        // xv.k_2, unlike the close and finish-time callbacks, which take no
                        // argument and are cast to xv.a_2.
                        val reference = SingleArgFunctionReference(
                            1, statsViewModel, CompareToMyFavouritesViewModel::class.java,
                            "fetchAthleteStats", "fetchAthleteStats(I)V", 0, 0
                        )
                        composer.k0(reference)
                        onFetchStats = reference
                    }
                    // Receives the close callback, the colored series, the selection slot, the
                    // finish-time callback and the stats callback in that order, with the constant
                    // 24576 passed on as given.
                    androidx.camera.core.c_2.a(
                        onClose as xv.a_2, coloredSeries, selection, onFetchFinishTime as xv.a_2,
                        onFetchStats as xv.k_2, composer, 24576
                    )
                } else {
                    // Only T runs on this path: no callback is built or stored and the series list
                    // is not rebuilt in this pass.
                    composer.T()
                }
            }

            1 -> {
                val colorState = first as g3.x0_2
                val padding = second as t1_2
                val content = third as xv.o_2
                val changed = p2 as Int
                val composer = p1 as g3.t_2
                if (composer.Q(changed and 1, changed and 3 != 2)) {
                    // The current value of colorState is read as a b4.x_2 and its a value is
                    // wrapped back into a b4.x_2 for v0_2.a.a. padding and content are captured in
                    // a j0_2, which o3.d_2.d wraps together with the constant -869936862, so the
                    // inner content sees this branch's padding and content slots.
                    g3.u_2.a(
                        v0_2.a.a(b4.x_2.d((colorState.value as b4.x_2).a)),
                        o3.d_2.d(-869936862, androidx.compose.material.j0_2(padding, content, 0), composer),
                        composer,
                        56
                    )
                } else {
                    composer.T()
                }
            }

            2 -> {
                val modifier = first as v3.r_2
                val scrollState = second as z1.t1_2
                val content = third as o3.c_2
                val changed = p2 as Int
                val composer = p1 as g3.t_2
                if (composer.Q(changed and 1, changed and 3 != 2)) {
                    // The caller's modifier is extended in three steps: f2.c_2.D with v2_2.d, then
                    // f2.c_2.L with IntrinsicSize.Max, then z1.o_2.v with scrollState and true, so
                    // scrollState is applied last, over the two other steps.
                    val scrollModifier = z1.o_2.v(
                        f2.c_2.L(f2.c_2.D(modifier, 0.0f, androidx.compose.material.v2_2.d, 1), IntrinsicSize.Max),
                        scrollState,
                        true
                    )
                    // Column policy built from f2.i_2.c and v3.c_2.m; the same pair makes the
                    // outer column in tags 11, 23 and 28.
                    val columnPolicy = f2.w_2.a(f2.i_2.c, v3.c_2.m, composer, 0)
                    // keyHash, locals and the final modifier are all taken before d0 is called,
                    // the order every node opened in this class follows.
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val columnModifier = v3.a_2.c(composer, scrollModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    // Emits a layout node: measure policy, composition locals, key hash, then modifier.
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g3.u_2.E(composer, columnPolicy, androidx.compose.ui.node.g_2.g)
                    g3.u_2.E(composer, locals, androidx.compose.ui.node.g_2.f)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    // The key hash is written only when S is true or when N returns something
                    // other than keyHash, so a later pass with the same hash does not write it
                    // again.
                    if (composer.S || composer.N() != keyHash) {
                        a2.n_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    g3.u_2.E(composer, columnModifier, androidx.compose.ui.node.g_2.d)
                    // content is called after the modifier is set and before q(true), with
                    // f2.z_2.a as its receiver and 6 as its flags, so whatever it emits is placed
                    // inside this column.
                    content.f(f2.z_2.a, composer, 6)
                    composer.q(true)
                } else {
                    composer.T()
                }
            }

            3 -> {
                val borderColor = first as g3.x0_2
                val padding = second as t1_2
                val content = third as xv.n_2?
                val changed = p2 as Int
                val composer = p1 as g3.t_2
                if (composer.Q(changed and 1, changed and 3 != 2)) {
                    // The modifier starts from x_2.m with the string "border", then y3.h_2.g adds
                    // a t3_2 built from the current a of borderColor and the padding slot.
                    val testTagModifier = androidx.compose.ui.layout.x_2.m("border")
                    val color = (borderColor.value as a4.e_2).a
                    val borderWidth = z3_2.a
                    val borderModifier = y3.h_2.g(testTagModifier, t3_2(color, padding, 0))
                    // Box policy from v3.c_2.a and true, the same call tag 25 makes for its box.
                    val boxPolicy = f2.p_2.d(v3.c_2.a, true)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val boxModifier = v3.a_2.c(composer, borderModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g3.u_2.E(composer, boxPolicy, androidx.compose.ui.node.g_2.g)
                    g3.u_2.E(composer, locals, androidx.compose.ui.node.g_2.f)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    if (composer.S || composer.N() != keyHash) {
                        a2.n_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    g3.u_2.E(composer, boxModifier, androidx.compose.ui.node.g_2.d)
                    // content may be null: the null path only calls Z with its own constant, the
                    // other calls Z with a different constant and then runs content with 0, and
                    // both paths reach the q(false) below, so that call always has a matching Z.
                    if (content == null) {
                        composer.Z(-1295979683)
                    } else {
                        composer.Z(235288868)
                        content.invoke(composer, 0)
                    }
                    // q(false) closes the group opened by Z in either path, and q(true) then
                    // closes the box opened at d0.
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.T()
                }
            }

            4 -> {
                // consumed holds a running total shared by every call on this instance. Each call
                // takes the difference between the incoming value and that total, passes it
                // through d and h of the scroll scope, hands the result to state.c with state.k
                // and 1, and adds what comes back, after g and d, to the total. So if a first call
                // with 10 has all 10 added back, a second call with 25 starts from a difference of
                // 15, not 25.
                val consumed = first as kotlin.jvm.internal.Ref.FloatRef
                val scrollScope = second as r2_2
                val dragScope = third as p2_2
                val value = p1 as Float
                p2 as Float
                val delta = scrollScope.h(scrollScope.d(value - consumed.element))
                val state = dragScope.a
                val consumedDelta = scrollScope.d(scrollScope.g(state.c(state.k, delta, 1)))
                consumed.element += consumedDelta
            }

            5 -> {
                val weather = first as m00.i_2
                val context = second as Context
                val fragment = third as RouteMapFragment
                val changed = p2 as Int
                val composer = p1 as g3.t_2
                if (composer.Q(changed and 1, changed and 3 != 2)) {
                    // Title, subtitle, temperature, percentage, icon and color all come from the
                    // weather slot, and only the subtitle needs the context.
                    val title = weather.b()
                    val subtitle = weather.a(context)
                    val temperature = weather.n
                    // The fraction d is scaled by 100 and truncated by toInt before going to
                    // w1.d0_2.h with "%": d = 0.357 gives 35 and d = 0.999 gives 99, since toInt
                    // never rounds up.
                    val percentage = w1.d0_2.h((weather.d * 100.0).toInt(), "%")
                    val iconRes = weather.b.iconRes
                    val color = weather.c()
                    val fragmentChanged = composer.i(fragment)
                    var onClick = composer.N()
                    // The click callback is a b40.b_2 over the fragment with selector 3, rebuilt
                    // only when i reports the fragment changed or the slot still holds g3.n_2.a.
                    if (fragmentChanged || onClick === g3.n_2.a) {
                        onClick = b40.b_2(fragment, 3)
                        composer.k0(onClick)
                    }
                    r70.g_2.b(title, subtitle, temperature, percentage, iconRes, color, onClick as xv.a_2, composer, 0)
                } else {
                    composer.T()
                }
            }

            6 -> {
                val state = first as c00.f_2
                val onEvent = second as xv.k_2
                val content = third as o3.c_2
                val composer = p1 as g3.o_2
                p2 as Int
                // Forwards the state, onEvent and content slots with the composer; the flags value
                // passed on is g3.u_2.J(3457) whatever p2 holds.
                c00.d_2.w(state, onEvent, content, composer, g3.u_2.J(3457))
            }

            7 -> {
                val text = first as String
                val onValueChange = second as xv.k_2
                val onClick = third as xv.a_2
                val changed = p2 as Int
                val composer = p1 as g3.t_2
                if (composer.Q(changed and 1, changed and 3 != 2)) {
                    // Kotlin's or on Booleans evaluates both sides, so all three g checks run on
                    // every pass even after one has reported true; the callback is rebuilt if any
                    // of them does, or if the slot still holds g3.n_2.a.
                    val argsChanged = composer.g(text) or composer.g(onValueChange) or composer.g(onClick)
                    var onButtonClick = composer.N()
                    if (argsChanged || onButtonClick === g3.n_2.a) {
                        // The k1_2 from material3 captures text, onValueChange and onClick with
                        // selector 3, and it is the xv.a_2 that k2_2.a receives next to c00.d_2.f.
                        onButtonClick = androidx.compose.material3.k1_2(text, onValueChange, onClick, 3)
                        composer.k0(onButtonClick)
                    }
                    k2_2.a(24576, 14, composer, null, onButtonClick as xv.a_2, c00.d_2.f, false)
                } else {
                    composer.T()
                }
            }

            8 -> {
                val title = first as String
                val subtitle = second as String
                val location = third as LatLng
                val composer = p1 as g3.o_2
                p2 as Int
                // Forwards title, subtitle and location unchanged; p2 is cast but the flags passed
                // on are g3.u_2.J(1).
                e00.a_2.a(title, subtitle, location, composer, g3.u_2.J(1))
            }

            9 -> {
                val featured = first as ListUpdate.Featured
                val theme = second as zr.k_2
                val context = third as Context
                val changed = p2 as Int
                val centerVertically = v3.c_2.j
                val composer = p1 as g3.t_2
                if (composer.Q(changed and 1, changed and 3 != 2)) {
                    // The card is an outer filling box that holds the image, an overlay and an
                    // inner padded box; that inner box holds an optional row and a bottom-aligned
                    // text column ending in a date row. The four q(true) calls at the end close,
                    // innermost first, the date row, the text column, the inner box and the outer
                    // box.
                    val boxScope = f2.t_2.a
                    val fillMaxSize = f2_2.c
                    val topStart = v3.c_2.a
                    val boxPolicy = f2.p_2.d(topStart, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val boxModifier = v3.a_2.c(composer, fillMaxSize)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    g3.u_2.E(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.f
                    g3.u_2.E(composer, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    g3.u_2.v(composer, keyHash, setKeyHash)
                    val applyKeyHash = androidx.compose.ui.node.g_2.k
                    g3.u_2.A(composer, applyKeyHash)
                    val setModifier = androidx.compose.ui.node.g_2.d
                    g3.u_2.E(composer, boxModifier, setModifier)
                    val imageUrl = featured.b
                    val highlighted = featured.f
                    // The image URL from featured.b is drawn with the fill modifier passed through
                    // zr.f_2.b with theme, and with androidx.compose.ui.layout.i_2.h; 1572912 and
                    // 1976 are passed on as given.
                    ic.k_2.a(
                        imageUrl, zr.f_2.b(fillMaxSize, theme), androidx.compose.ui.layout.i_2.h, composer,
                        1572912, 1976
                    )
                    // A highlighted item gets an overlay built by tz.z_2.c from two fixed colors;
                    // any other item gets three stops that stay transparent from 0 to 0.44 and
                    // reach b4.x_2.b at 1.0, so the first 44 percent of that gradient adds no
                    // color.
                    if (highlighted) {
                        composer.Z(381408368)
                        val colors = arrayOf(
                            b4.x_2(b4.h0_2.c(597570)),
                            b4.x_2(b4.h0_2.e(4278787650L))
                        )
                        f2.p_2.a(z1.o_2.f(fillMaxSize, tz.z_2.c(ew.g0_2.F(colors)), null, 6), composer, 6)
                        composer.q(false)
                    } else {
                        composer.Z(381883939)
                        val transparent = b4.x_2.i
                        val stops = arrayOf(
                            Pair(0.0f, b4.x_2(transparent)),
                            Pair(0.44f, b4.x_2(transparent)),
                            Pair(1.0f, b4.x_2(b4.x_2.b))
                        )
                        // The last gradient argument packs two floats into one Long: the raw bits
                        // of 0.0 in the high 32 bits and the raw bits of positive infinity in the
                        // low 32 bits, with the mask keeping only the low 32 bits of the second
                        // value so it cannot spill into the high half.
                        f2.p_2.a(
                            z1.o_2.f(
                                fillMaxSize,
                                tz.z_2.a(
                                    stops, 0L,
                                    (0.0f.toRawBits().toLong() shl 32)
                                        or (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
                                ),
                                null,
                                6
                            ),
                            composer,
                            6
                        )
                        composer.q(false)
                    }
                    // The inner box reuses the outer fill modifier padded by 16 through f2.c_2.B,
                    // so the row and the text column sit inside that inset.
                    val paddedModifier = f2.c_2.B(fillMaxSize, 16f)
                    val innerBoxPolicy = f2.p_2.d(topStart, false)
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocals = composer.m()
                    val innerBoxModifier = v3.a_2.c(composer, paddedModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g3.u_2.E(composer, innerBoxPolicy, setMeasurePolicy)
                    g3.u_2.E(composer, innerLocals, setLocals)
                    // a2.n_2.w receives the same setKeyHash and applyKeyHash that the outer box
                    // hands to g3.u_2.v and g3.u_2.A in two separate calls.
                    a2.n_2.w(innerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    g3.u_2.E(composer, innerBoxModifier, setModifier)
                    val companion = v3.o_2.b
                    // Only a highlighted item gets this row: a weighted f2.c_2.f element with
                    // weight 1.0, then k30.a_2.d with the theme. Any other item only calls Z with
                    // a different constant, and both paths close through the q(false) after the
                    // if.
                    if (highlighted) {
                        composer.Z(-784569312)
                        val rowPolicy = z1_2.a(f2.i_2.a, centerVertically, composer, 0)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocals = composer.m()
                        val rowModifier = v3.a_2.c(composer, companion)
                        composer.d0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g3.u_2.E(composer, rowPolicy, setMeasurePolicy)
                        g3.u_2.E(composer, rowLocals, setLocals)
                        a2.n_2.w(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g3.u_2.E(composer, rowModifier, setModifier)
                        // The weight is checked to be greater than zero before k1_2 is built from
                        // it; the same check comes before every weighted element in this class.
                        if (!(1.0f > 0.0)) {
                            g2.a_2.a("invalid weight; must be greater than zero")
                        }
                        f2.c_2.f(composer, k1_2(1.0f, true))
                        k30.a_2.d(theme, composer, 6)
                        composer.q(true)
                    } else {
                        composer.Z(-789127552)
                    }
                    composer.q(false)
                    // The text column is aligned inside the box through boxScope.a with v3.c_2.g,
                    // and its policy spaces children by 4, the same value used below as the bottom
                    // padding of the label and the title.
                    val bottomStart = boxScope.a(companion, v3.c_2.g)
                    val spacing = 4f
                    val textColumnPolicy = f2.w_2.a(f2.i_2.g(spacing), v3.c_2.m, composer, 6)
                    val textColumnKeyHash = composer.T.hashCode()
                    val textColumnLocals = composer.m()
                    val textColumnModifier = v3.a_2.c(composer, bottomStart)
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g3.u_2.E(composer, textColumnPolicy, setMeasurePolicy)
                    g3.u_2.E(composer, textColumnLocals, setLocals)
                    a2.n_2.w(textColumnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    g3.u_2.E(composer, textColumnModifier, setModifier)
                    // Label, title and description come from R.string.general_featured, featured.c
                    // and featured.d, all drawn in b4.x_2.e. Title and description pass 2, false,
                    // 2 in the positions where the label passes 0, false, 0, and the description
                    // gets 8 of bottom padding instead of 4.
                    val label = com.google.common.reflect.d_2.B(composer, R.string.general_featured)
                    val typography = f7_2.b
                    val labelStyle = (composer.k(typography) as e7_2).g
                    val white = b4.x_2.e
                    d7.b(
                        label, f2.c_2.F(companion, 0.0f, 0.0f, 0.0f, spacing, 7), white, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, labelStyle, composer, 432, 0, 65528
                    )
                    val title = featured.c
                    val titleStyle = (composer.k(typography) as e7_2).b
                    d7.b(
                        title, f2.c_2.F(companion, 0.0f, 0.0f, 0.0f, spacing, 7), white, 0L, null, 0L, null, null,
                        0L, 2, false, 2, 0, null, titleStyle, composer, 432, 3120, 55288
                    )
                    val description = featured.d
                    val descriptionStyle = (composer.k(typography) as e7_2).i
                    d7.b(
                        description, f2.c_2.F(companion, 0.0f, 0.0f, 0.0f, 8f, 7), white, 0L, null, 0L, null, null,
                        0L, 2, false, 2, 0, null, descriptionStyle, composer, 432, 3120, 55288
                    )
                    val fullWidth = f2_2.c(companion, 1.0f)
                    val dateRowPolicy = z1_2.a(f2.i_2.b, centerVertically, composer, 6)
                    val dateRowKeyHash = composer.T.hashCode()
                    val dateRowLocals = composer.m()
                    val dateRowModifier = v3.a_2.c(composer, fullWidth)
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g3.u_2.E(composer, dateRowPolicy, setMeasurePolicy)
                    g3.u_2.E(composer, dateRowLocals, setLocals)
                    a2.n_2.w(dateRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    g3.u_2.E(composer, dateRowModifier, setModifier)
                    // The date is formatted by x00.a_2.z from featured.e and the context, and sits
                    // alone in a full-width row whose policy uses f2.i_2.b.
                    d7.b(
                        x00.a_2.z(featured.e, context), null, white, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (composer.k(typography) as e7_2).h, composer, 384, 0, 65530
                    )
                    composer.q(true)
                    composer.q(true)
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.T()
                }
            }

            10 -> {
                val featured = first as ListUpdate.Featured
                val onClick = second as xv.k_2
                val modifier = third as v3.r_2
                val composer = p1 as g3.o_2
                p2 as Int
                g50.d_2.a(featured, onClick, modifier, composer, g3.u_2.J(1))
            }

            11 -> {
                val general = first as ListUpdate.General
                // The date, sponsored and highlighted flags and imageUrl are read from the update
                // into locals before Q is tested, so each test below sees the same values for the
                // whole pass.
                val date = general.f
                val sponsored = general.e
                val highlighted = general.g
                val imageUrl = general.b
                val theme = second as zr.k_2
                val context = third as Context
                val changed = p2 as Int
                val topStart = v3.c_2.a
                val centerVertically = v3.c_2.j
                val composer = p1 as g3.t_2
                // The layout is one column. With an image it first holds a box weighted 0.3 with
                // the image, overlay, optional row and sponsored label. Then one of two text parts
                // follows: with no image and highlighted, a themed card with white text;
                // otherwise, a plain column with default colors.
                if (composer.Q(changed and 1, changed and 3 != 2)) {
                    val boxScope = f2.t_2.a
                    val top = f2.i_2.c
                    val start = v3.c_2.m
                    val columnPolicy = f2.w_2.a(top, start, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val companion = v3.o_2.b
                    val columnModifier = v3.a_2.c(composer, companion)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    g3.u_2.E(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.f
                    g3.u_2.E(composer, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    g3.u_2.v(composer, keyHash, setKeyHash)
                    val applyKeyHash = androidx.compose.ui.node.g_2.k
                    g3.u_2.A(composer, applyKeyHash)
                    val setModifier = androidx.compose.ui.node.g_2.d
                    g3.u_2.E(composer, columnModifier, setModifier)
                    // A non-null imageUrl opens the image box; the null side only calls Z with its
                    // own constant, and both reach the q(false) after this if.
                    if (imageUrl != null) {
                        composer.Z(732888100)
                        val fullWidth = f2_2.c(companion, 1.0f)
                        if (!(0.3f > 0.0)) {
                            g2.a_2.a("invalid weight; must be greater than zero")
                        }
                        // The image box fills the width and gets weight 0.3 through k1_2 with
                        // true, joined onto the width modifier with j.
                        val weighted = fullWidth.j(k1_2(0.3f, true))
                        val imageBoxPolicy = f2.p_2.d(topStart, false)
                        val imageBoxKeyHash = composer.T.hashCode()
                        val imageBoxLocals = composer.m()
                        val imageBoxModifier = v3.a_2.c(composer, weighted)
                        composer.d0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g3.u_2.E(composer, imageBoxPolicy, setMeasurePolicy)
                        g3.u_2.E(composer, imageBoxLocals, setLocals)
                        a2.n_2.w(imageBoxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g3.u_2.E(composer, imageBoxModifier, setModifier)
                        // Reads the same field b that imageUrl came from.
                        val url = general.b
                        val fillMaxSize = f2_2.c
                        // The image adds f2.c_2.j with 1.7777778, which is 16 divided by 9 in
                        // float precision, to the fill modifier before zr.f_2.b applies the theme.
                        ic.k_2.a(
                            url, zr.f_2.b(f2.c_2.j(fillMaxSize, 1.7777778f), theme),
                            androidx.compose.ui.layout.i_2.h, composer, 1572912, 1976
                        )
                        if (highlighted) {
                            composer.Z(-1988122497)
                            val colors = arrayOf(
                                b4.x_2(b4.h0_2.c(597570)),
                                b4.x_2(b4.h0_2.e(4278787650L))
                            )
                            f2.p_2.a(z1.o_2.f(fillMaxSize, tz.z_2.c(ew.g0_2.F(colors)), null, 6), composer, 6)
                            composer.q(false)
                        } else {
                            composer.Z(-1987543386)
                            // The plain overlay is sized by boxScope.b on the companion instead of
                            // the fill modifier and passes 0 instead of 6 to f2.p_2.a; its packed
                            // end point lists the or operands the other way round from tag 9 but
                            // yields the same Long.
                            val matchParent = boxScope.b(companion)
                            val transparent = b4.x_2.i
                            val stops = arrayOf(
                                Pair(0.0f, b4.x_2(transparent)),
                                Pair(0.44f, b4.x_2(transparent)),
                                Pair(1.0f, b4.x_2(b4.x_2.b))
                            )
                            val startX = 0.0f.toRawBits().toLong()
                            f2.p_2.a(
                                z1.o_2.f(
                                    matchParent,
                                    tz.z_2.a(
                                        stops, 0L,
                                        (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
                                            or (startX shl 32)
                                    ),
                                    null,
                                    6
                                ),
                                composer,
                                0
                            )
                            composer.q(false)
                        }
                        // highlighted is tested again after the overlay, so the row, padded by 16,
                        // comes after the overlay inside the image box.
                        if (highlighted) {
                            composer.Z(-1986755335)
                            val paddedModifier = f2.c_2.B(companion, 16f)
                            val rowPolicy = z1_2.a(f2.i_2.a, centerVertically, composer, 0)
                            val rowKeyHash = composer.T.hashCode()
                            val rowLocals = composer.m()
                            val rowModifier = v3.a_2.c(composer, paddedModifier)
                            composer.d0()
                            if (composer.S) {
                                composer.l(nodeFactory)
                            } else {
                                composer.n0()
                            }
                            g3.u_2.E(composer, rowPolicy, setMeasurePolicy)
                            g3.u_2.E(composer, rowLocals, setLocals)
                            a2.n_2.w(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                            g3.u_2.E(composer, rowModifier, setModifier)
                            if (!(1.0f > 0.0)) {
                                g2.a_2.a("invalid weight; must be greater than zero")
                            }
                            f2.c_2.f(composer, k1_2(1.0f, true))
                            k30.a_2.d(theme, composer, 6)
                            composer.q(true)
                        } else {
                            composer.Z(-1991824579)
                        }
                        composer.q(false)
                        // Inside the image box the sponsored label is white, aligned through
                        // boxScope.a with v3.c_2.g and padded by 16. When sponsored is false, Z
                        // gets -1991824579, the same constant the non-highlighted row path uses.
                        if (sponsored) {
                            composer.Z(-1986425805)
                            val label = com.google.common.reflect.d_2.B(composer, R.string.general_sponsored)
                            val labelStyle = (composer.k(f7_2.b) as e7_2).g
                            val white = b4.x_2.e
                            d7.b(
                                label, f2.c_2.B(boxScope.a(companion, v3.c_2.g), 16f), white, 0L, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 0, 65528
                            )
                        } else {
                            composer.Z(-1991824579)
                        }
                        composer.q(false)
                        // q(true) closes the image box, and the q(false) after the if closes the
                        // imageUrl group.
                        composer.q(true)
                    } else {
                        composer.Z(729786364)
                    }
                    composer.q(false)
                    // Cases: no image and highlighted takes this themed card; an image, or no
                    // image and not highlighted, takes the plain column below. With no image,
                    // highlighted and sponsored, neither path draws the sponsored label.
                    if (imageUrl == null && highlighted) {
                        composer.Z(735746269)
                        val fullWidth = f2_2.c(companion, 1.0f)
                        val cardBoxPolicy = f2.p_2.d(topStart, false)
                        val cardBoxKeyHash = composer.T.hashCode()
                        val cardBoxLocals = composer.m()
                        val cardBoxModifier = v3.a_2.c(composer, fullWidth)
                        composer.d0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g3.u_2.E(composer, cardBoxPolicy, setMeasurePolicy)
                        g3.u_2.E(composer, cardBoxLocals, setLocals)
                        a2.n_2.w(cardBoxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g3.u_2.E(composer, cardBoxModifier, setModifier)
                        // The card background is a box sized by boxScope.b, given z1.o_2.g with
                        // s50.b_2.r and b4.h0_2.b, then passed with theme through zr.f_2.b; it
                        // comes first, and the padded text column follows it in the same card box.
                        f2.p_2.a(
                            zr.f_2.b(z1.o_2.g(boxScope.b(companion), s50.b_2.r, b4.h0_2.b), theme),
                            composer,
                            0
                        )
                        val paddedColumn = f2.c_2.B(f2_2.c(companion, 1.0f), 16f)
                        val textColumnPolicy = f2.w_2.a(f2.i_2.g(4f), start, composer, 6)
                        val textColumnKeyHash = composer.T.hashCode()
                        val textColumnLocals = composer.m()
                        val textColumnModifier = v3.a_2.c(composer, paddedColumn)
                        composer.d0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g3.u_2.E(composer, textColumnPolicy, setMeasurePolicy)
                        g3.u_2.E(composer, textColumnLocals, setLocals)
                        a2.n_2.w(textColumnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g3.u_2.E(composer, textColumnModifier, setModifier)
                        val titleRowPolicy = z1_2.a(f2.i_2.a, centerVertically, composer, 0)
                        val titleRowKeyHash = composer.T.hashCode()
                        val titleRowLocals = composer.m()
                        val titleRowModifier = v3.a_2.c(composer, companion)
                        composer.d0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g3.u_2.E(composer, titleRowPolicy, setMeasurePolicy)
                        g3.u_2.E(composer, titleRowLocals, setLocals)
                        a2.n_2.w(titleRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g3.u_2.E(composer, titleRowModifier, setModifier)
                        if (!(1.0f > 0.0)) {
                            g2.a_2.a("invalid weight; must be greater than zero")
                        }
                        // Here the title itself carries weight 1.0, so k30.a_2.d comes after it in
                        // the same row; the white description below passes 3 in the position where
                        // the plain path passes maxLines.
                        val weight = k1_2(1.0f, true)
                        val title = general.c
                        val typography = f7_2.b
                        val titleStyle = (composer.k(typography) as e7_2).b
                        val white = b4.x_2.e
                        d7.b(
                            title, weight, white, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle,
                            composer, 384, 3120, 55288
                        )
                        k30.a_2.d(theme, composer, 6)
                        composer.q(true)
                        val description = general.d
                        val descriptionStyle = (composer.k(typography) as e7_2).i
                        d7.b(
                            description, f2.c_2.F(companion, 0.0f, 0.0f, 0.0f, 8f, 7), white, 0L, null, 0L, null,
                            null, 0L, 2, false, 3, 0, null, descriptionStyle, composer, 432, 3120, 55288
                        )
                        val dateRowWidth = f2_2.c(companion, 1.0f)
                        val dateRowPolicy = z1_2.a(f2.i_2.b, centerVertically, composer, 6)
                        val dateRowKeyHash = composer.T.hashCode()
                        val dateRowLocals = composer.m()
                        val dateRowModifier = v3.a_2.c(composer, dateRowWidth)
                        composer.d0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g3.u_2.E(composer, dateRowPolicy, setMeasurePolicy)
                        g3.u_2.E(composer, dateRowLocals, setLocals)
                        a2.n_2.w(dateRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g3.u_2.E(composer, dateRowModifier, setModifier)
                        d7.b(
                            x00.a_2.z(date, context), null, white, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, (composer.k(typography) as e7_2).h, composer, 384, 0, 65530
                        )
                        // Closes, in order, the date row, the text column and the card box, then
                        // the Z group of this branch.
                        composer.q(true)
                        composer.q(true)
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.Z(737862949)
                        val paddedColumn = f2.c_2.B(f2_2.c(companion, 1.0f), 16f)
                        val spacing = 4f
                        val textColumnPolicy = f2.w_2.a(f2.i_2.g(spacing), start, composer, 6)
                        val textColumnKeyHash = composer.T.hashCode()
                        val textColumnLocals = composer.m()
                        val textColumnModifier = v3.a_2.c(composer, paddedColumn)
                        composer.d0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g3.u_2.E(composer, textColumnPolicy, setMeasurePolicy)
                        g3.u_2.E(composer, textColumnLocals, setLocals)
                        a2.n_2.w(textColumnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g3.u_2.E(composer, textColumnModifier, setModifier)
                        // Without an image the sponsored label moves into this text column in
                        // default color 0L; with an image it was already drawn in the image box,
                        // which is why this test also needs imageUrl to be null.
                        if (imageUrl == null && sponsored) {
                            composer.Z(288301835)
                            val label = com.google.common.reflect.d_2.B(composer, R.string.general_sponsored)
                            val labelStyle = (composer.k(f7_2.b) as e7_2).g
                            d7.b(
                                label, f2.c_2.F(companion, 0.0f, 0.0f, 0.0f, spacing, 7), 0L, 0L, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65532
                            )
                        } else {
                            composer.Z(279943181)
                        }
                        composer.q(false)
                        val title = general.c
                        val typography = f7_2.b
                        d7.b(
                            title, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                            (composer.k(typography) as e7_2).b, composer, 0, 3120, 55294
                        )
                        val description = general.d
                        val descriptionStyle = (composer.k(typography) as e7_2).i
                        // An item with an image passes 2 in the description's line position and
                        // one without passes 3; for example an update with no image that is not
                        // highlighted gets 3.
                        val maxLines = if (imageUrl != null) 2 else 3
                        d7.b(
                            description, f2.c_2.F(companion, 0.0f, 0.0f, 0.0f, 8f, 7), 0L, 0L, null, 0L, null,
                            null, 0L, 2, false, maxLines, 0, null, descriptionStyle, composer, 48, 48, 55292
                        )
                        val dateRowWidth = f2_2.c(companion, 1.0f)
                        val dateRowPolicy = z1_2.a(f2.i_2.b, centerVertically, composer, 6)
                        val dateRowKeyHash = composer.T.hashCode()
                        val dateRowLocals = composer.m()
                        val dateRowModifier = v3.a_2.c(composer, dateRowWidth)
                        composer.d0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g3.u_2.E(composer, dateRowPolicy, setMeasurePolicy)
                        g3.u_2.E(composer, dateRowLocals, setLocals)
                        a2.n_2.w(dateRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g3.u_2.E(composer, dateRowModifier, setModifier)
                        // Every text in this path passes 0L for color, unlike the white b4.x_2.e
                        // of the card path.
                        d7.b(
                            x00.a_2.z(date, context), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(typography) as e7_2).h, composer, 0, 0, 65534
                        )
                        // Closes the date row and the text column, then the Z group of this
                        // branch; the q(true) after the if closes the outer column.
                        composer.q(true)
                        composer.q(true)
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.T()
                }
            }

            12 -> {
                val general = first as ListUpdate.General
                val onClick = second as xv.k_2
                val modifier = third as v3.r_2
                val composer = p1 as g3.o_2
                p2 as Int
                // Forwards the update, an xv.k_2 callback and the modifier to g50.g_2.a with
                // g3.u_2.J(1), the general-item counterpart of tag 10.
                g50.g_2.a(general, onClick, modifier, composer, g3.u_2.J(1))
            }

            13 -> {
                // participants and markers are paired by index, so markers needs at least as many
                // entries as participants or the markers[index] read below throws; an empty
                // xValues leaves closestX null.
                val participants = first as List<*>
                val xValues = second as ArrayList<*>
                val markers = third as ArrayList<*>
                val chartScope = p1 as sp.b_2
                p2 as aq.g_2
                (participants as List<q1_2>).mapIndexed { index, participant ->
                    // Snaps the marker to the chart x value nearest to the participant's position.
                    val closestX = (xValues as Iterable<Double>).minByOrNull { Math.abs(it - participant.e) }
                    // Example: xValues 0.0, 5.0 and 10.0 with e = 6.2 give distances 6.2, 1.2 and
                    // 3.8, so x is 5.0. With e = 7.5 both 5.0 and 10.0 are 2.5 away, and
                    // minByOrNull keeps the first, 5.0. With an empty xValues, x is e itself.
                    val x = closestX ?: participant.e
                    // Logs the participant's a and the chosen x through ha0.b_2.a.c, with
                    // m00.b_2.r building the text around a before x is appended.
                    ha0.b_2.a.c(
                        m00.b_2.r(participant.a, "Updating persistent marker for Participant: ", ", Closest X value: ")
                            .append(x).toString()
                    )
                    // Each participant's marker is moved to its snapped x through chartScope.a,
                    // right after that participant's log line.
                    chartScope.a(markers[index] as xp.h_2, x)
                }
            }

            14 -> {
                val fragment = first as RaceRecapVideoFragment
                val player = second as ExoPlayer
                val position = third as e1_2
                val changed = p2 as Int
                val composer = p1 as g3.t_2
                if (composer.Q(changed and 1, changed and 3 != 2)) {
                    // The view model is read from fragment.f.value on every pass; releasePlayer
                    // and close are each wrapped as a no-argument reference and each is rebuilt
                    // only when its own receiver changes or its slot still holds g3.n_2.a.
                    val viewModel = fragment.f.value as i30.g_2
                    val viewModelChanged = composer.i(viewModel)
                    var onRelease = composer.N()
                    if (viewModelChanged || onRelease === g3.n_2.a) {
                        val reference = NoArgFunctionReference(
                            0, viewModel, i30.g_2::class.java, "releasePlayer", "releasePlayer()V", 0, 22
                        )
                        composer.k0(reference)
                        onRelease = reference
                    }
                    // The start position from position.h() is read on every pass and passed to
                    // i30.a_2.c with the player and both callbacks.
                    val startPosition = position.h()
                    val fragmentChanged = composer.i(fragment)
                    var onClose = composer.N()
                    if (fragmentChanged || onClose === g3.n_2.a) {
                        val reference = NoArgFunctionReference(
                            0, fragment, RaceRecapVideoFragment::class.java, "close", "close()V", 0, 23
                        )
                        composer.k0(reference)
                        onClose = reference
                    }
                    i30.a_2.c(player, startPosition, onRelease as xv.a_2, onClose as xv.a_2, composer, 0)
                } else {
                    composer.T()
                }
            }

            15 -> {
                val items = first as List<*>
                val listState = second as j2.z_2
                val fragment = third as TrackingMapFragment
                val changed = p2 as Int
                val composer = p1 as g3.t_2
                if (composer.Q(changed and 1, changed and 3 != 2)) {
                    // Two callbacks over the same fragment are built from l0_2 with selectors 17
                    // and 18, each in its own slot with its own i check, so a changed fragment
                    // rebuilds both.
                    val fragmentChanged = composer.i(fragment)
                    var onFirstAction = composer.N()
                    if (fragmentChanged || onFirstAction === g3.n_2.a) {
                        onFirstAction = l0_2(fragment, 17)
                        composer.k0(onFirstAction)
                    }
                    val fragmentChangedAgain = composer.i(fragment)
                    var onSecondAction = composer.N()
                    if (fragmentChangedAgain || onSecondAction === g3.n_2.a) {
                        onSecondAction = l0_2(fragment, 18)
                        composer.k0(onSecondAction)
                    }
                    jf.h_2.b(items, listState, onFirstAction as xv.k_2, onSecondAction as xv.k_2, composer, 0)
                } else {
                    composer.T()
                }
            }

            16 -> {
                val weather = first as m00.i_2
                val context = second as Context
                val fragment = third as TrackingMapFragment
                val changed = p2 as Int
                val composer = p1 as g3.t_2
                // Same weather card as tag 5; only the host fragment type and the click callback
                // differ, here an i50.k0_2 over the fragment with selector 6.
                if (composer.Q(changed and 1, changed and 3 != 2)) {
                    val title = weather.b()
                    val subtitle = weather.a(context)
                    val temperature = weather.n
                    val percentage = w1.d0_2.h((weather.d * 100.0).toInt(), "%")
                    val iconRes = weather.b.iconRes
                    val color = weather.c()
                    val fragmentChanged = composer.i(fragment)
                    var onClick = composer.N()
                    if (fragmentChanged || onClick === g3.n_2.a) {
                        onClick = i50.k0_2(fragment, 6)
                        composer.k0(onClick)
                    }
                    r70.g_2.b(title, subtitle, temperature, percentage, iconRes, color, onClick as xv.a_2, composer, 0)
                } else {
                    composer.T()
                }
            }

            17 -> {
                val scope = first as ty.y_2
                val animation = second as kp.x_2
                val config = third as kp.w_2
                val value = p1 as Float
                val offset = p2 as a4.b_2
                // Hands an r1_2 built from the animation, value, offset and config with selector 1
                // to ty.a0_2.C along with scope; the two nulls and 3 are passed on as given, and
                // no composer is involved.
                ty.a0_2.C(scope, null, null, r1_2(animation, value, offset, config, null, 1), 3)
            }

            18 -> {
                val fragment = first as EventProfileFragment
                val state = second as wy.i_2
                val onBack = third as xv.a_2
                val composer = p1 as g3.o_2
                p2 as Int
                // fragment.j receives the state, the back callback and the composer; tag 26 makes
                // the same call on a MibenixFragment.
                fragment.j(state, onBack, composer, g3.u_2.J(1))
            }

            19 -> {
                val items = first as List<*>
                val onItemClick = second as xv.k_2
                val onBack = third as xv.a_2
                val composer = p1 as g3.o_2
                p2 as Int
                l50.a_2.b(items, onItemClick, onBack, composer, g3.u_2.J(1))
            }

            20 -> {
                val modifier = first as v3.r_2
                val selectionState = second as n1_2
                val content = third as o3.c_2
                val composer = p1 as g3.o_2
                p2 as Int
                // Passes g3.u_2.J(385), while most forwarding branches pass g3.u_2.J(1).
                n2.g0_2.f(modifier, selectionState, content, composer, g3.u_2.J(385))
            }

            21 -> {
                val modifier = first as v3.r_2
                val state = second as n0_2
                val onEvent = third as xv.k_2
                val composer = p1 as g3.o_2
                p2 as Int
                // Forwards the modifier, state and onEvent slots with g3.u_2.J(7), the same value
                // tag 27 uses.
                androidx.camera.core.impl.utils.executor.h_2.i(modifier, state, onEvent, composer, g3.u_2.J(7))
            }

            22 -> {
                val modifier = first as v3.r_2
                val shortcut = second as ListShortcut
                val onClick = third as xv.k_2
                val composer = p1 as g3.o_2
                p2 as Int
                kk.f_2.b(modifier, shortcut, onClick, composer, g3.u_2.J(1))
            }

            23 -> {
                val forecasts = first as List<*>
                val forecastState = second as r10.q_2
                val fragment = third as ExploreFragment
                val changed = p2 as Int
                val composer = p1 as g3.t_2
                if (composer.Q(changed and 1, changed and 3 != 2)) {
                    val columnPolicy = f2.w_2.a(f2.i_2.c, v3.c_2.m, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val companion = v3.o_2.b
                    val columnModifier = v3.a_2.c(composer, companion)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    g3.u_2.E(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.f
                    g3.u_2.E(composer, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    g3.u_2.v(composer, keyHash, setKeyHash)
                    val applyKeyHash = androidx.compose.ui.node.g_2.k
                    g3.u_2.A(composer, applyKeyHash)
                    val setModifier = androidx.compose.ui.node.g_2.d
                    g3.u_2.E(composer, columnModifier, setModifier)
                    // An empty forecast list only calls Z and leaves the column empty; the header,
                    // the forecast row and the sport picker all need at least one forecast.
                    if (forecasts.isNotEmpty()) {
                        composer.Z(1061173164)
                        val headerRowPolicy = z1_2.a(f2.i_2.a, v3.c_2.j, composer, 0)
                        val headerRowKeyHash = composer.T.hashCode()
                        val headerRowLocals = composer.m()
                        val headerRowModifier = v3.a_2.c(composer, companion)
                        composer.d0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g3.u_2.E(composer, headerRowPolicy, setMeasurePolicy)
                        g3.u_2.E(composer, headerRowLocals, setLocals)
                        a2.n_2.w(headerRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g3.u_2.E(composer, headerRowModifier, setModifier)
                        if (!(1.0f > 0.0)) {
                            g2.a_2.a("invalid weight; must be greater than zero")
                        }
                        val weight = k1_2(1.0f, true)
                        val header = com.google.common.reflect.d_2.B(composer, R.string.explore_header_forecast)
                        val typography = f7_2.b
                        d7.b(
                            header, weight, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(typography) as e7_2).b, composer, 0, 0, 65532
                        )
                        // The show-more text is made clickable through z1.o_2.m with an r10.d_2
                        // over the fragment with selector 1, rebuilt only when the fragment
                        // changes; its color comes from i00.a_2.f.
                        val fragmentChanged = composer.i(fragment)
                        var onShowMore = composer.N()
                        if (fragmentChanged || onShowMore === g3.n_2.a) {
                            onShowMore = r10.d_2(fragment, 1)
                            composer.k0(onShowMore)
                        }
                        val clickable = z1.o_2.m(companion, false, null, null, onShowMore as xv.a_2, 15)
                        val showMore = com.google.common.reflect.d_2.B(composer, R.string.show_more_details)
                        val showMoreStyle = (composer.k(typography) as e7_2).i
                        d7.b(
                            showMore, clickable, i00.a_2.f(composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, showMoreStyle, composer, 0, 0, 65528
                        )
                        composer.q(true)
                        // An f2.c_2.B element of 16 separates the header row from the forecast
                        // row, and one of 8 follows that row.
                        f2.c_2.f(composer, f2.c_2.B(companion, 16f))
                        val contentPadding = f2.c_2.e(0.0f, 2f, 7)
                        val spacing = 8f
                        val arrangement = f2.i_2.g(spacing)
                        // The row content captures forecastState, forecasts and fragment, so i is
                        // asked about all three, with or evaluating every check, and the e0_2 with
                        // selector 29 is rebuilt when any of them changes.
                        val argsChanged = composer.i(forecastState) or composer.i(forecasts) or composer.i(fragment)
                        var rowContent = composer.N()
                        if (argsChanged || rowContent === g3.n_2.a) {
                            rowContent = androidx.compose.foundation.text.selection.e0_2(
                                forecastState, forecasts, fragment, 29
                            )
                            composer.k0(rowContent)
                        }
                        // x0_2.c gets its padding from f2.c_2.e(0, 2, 7), 8 of spacing between
                        // items and the remembered row content; 24960 and 491 are passed on as
                        // given.
                        x0_2.c(
                            null, null, contentPadding, arrangement, null, null, false, null, rowContent as xv.k_2,
                            composer, 24960, 491
                        )
                        f2.c_2.f(composer, f2.c_2.B(companion, spacing))
                        // forecastState.b equal to -1 skips the sport picker and calls Z with
                        // 1046681253, the constant the empty-list path also uses; any other value
                        // is passed on as the selected sport.
                        if (forecastState.b != -1) {
                            composer.Z(1064113018)
                            val selectedSport = forecastState.b
                            val accentColor = (composer.k(s50.i_2.a) as s50.c_2).b
                            val viewModel = fragment.k()
                            val viewModelChanged = composer.i(viewModel)
                            var onSportSelected = composer.N()
                            if (viewModelChanged || onSportSelected === g3.n_2.a) {
                                // fragment.k() supplies the view model, and its
                                // updateSelectedPerformanceForecastSport method, which takes one
                                // WeatherForecastSport per its descriptor, is wrapped in an m0_2
                                // with arity 1 and rebuilt only when the view model changes.
                                val reference = m0_2(
                                    1, viewModel, r10.y_2::class.java, "updateSelectedPerformanceForecastSport",
                                    "updateSelectedPerformanceForecastSport(Lnu/veldezo/event_core/feature/weather/WeatherForecastSport;)V",
                                    0, 7
                                )
                                composer.k0(reference)
                                onSportSelected = reference
                            }
                            za.y_2.a(
                                selectedSport, accentColor, onSportSelected as xv.k_2, forecastState.a,
                                forecastState.c, composer, 0
                            )
                        } else {
                            composer.Z(1046681253)
                        }
                        composer.q(false)
                    } else {
                        composer.Z(1046681253)
                    }
                    // q(false) closes the non-empty group, then q(true) closes the outer column.
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.T()
                }
            }

            24 -> {
                val unitDistance = first as UnitDistance
                val unitSpeed = second as UnitSpeed
                val items = third as List<*>
                val composer = p1 as g3.o_2
                p2 as Int
                // Forwards the distance and speed units and the list to y3_2.k with g3.u_2.J(1).
                y3_2.k(unitDistance, unitSpeed, items, composer, g3.u_2.J(1))
            }

            25 -> {
                val modifier = first as v3.r_2
                val sizeState = second as g3.x0_2
                val content = third as o3.c_2
                val changed = p2 as Int
                val composer = p1 as g3.t_2
                if (composer.Q(changed and 1, changed and 3 != 2)) {
                    // onSized is built only while the slot still holds g3.n_2.a; no argument is
                    // checked, so the s3_2 built on the first pass keeps the sizeState it captured
                    // then on every later pass.
                    var onSized = composer.N()
                    if (onSized === g3.n_2.a) {
                        onSized = s3_2(sizeState, 15)
                        composer.k0(onSized)
                    }
                    // x_2.n attaches the callback to the caller's modifier; the box then uses
                    // v3.c_2.a with true as in tag 3, and content runs inside it with 0.
                    val measuredModifier = androidx.compose.ui.layout.x_2.n(modifier, onSized as xv.k_2)
                    val boxPolicy = f2.p_2.d(v3.c_2.a, true)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val boxModifier = v3.a_2.c(composer, measuredModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g3.u_2.E(composer, boxPolicy, androidx.compose.ui.node.g_2.g)
                    g3.u_2.E(composer, locals, androidx.compose.ui.node.g_2.f)
                    g3.u_2.v(composer, keyHash, androidx.compose.ui.node.g_2.j)
                    g3.u_2.A(composer, androidx.compose.ui.node.g_2.k)
                    g3.u_2.E(composer, boxModifier, androidx.compose.ui.node.g_2.d)
                    content.invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.T()
                }
            }

            26 -> {
                val fragment = first as MibenixFragment
                val state = second as wy.i_2
                val onBack = third as xv.a_2
                val composer = p1 as g3.o_2
                p2 as Int
                // Same call as tag 18, made on a MibenixFragment with the state and back callback.
                fragment.j(state, onBack, composer, g3.u_2.J(1))
            }

            27 -> {
                val modifier = first as v3.r_2
                val unitDistance = second as UnitDistance
                val items = third as List<*>
                val composer = p1 as g3.o_2
                p2 as Int
                // Forwards the modifier, distance unit and list to w20.p_2.c with g3.u_2.J(7).
                w20.p_2.c(modifier, unitDistance, items, composer, g3.u_2.J(7))
            }

            28 -> {
                val title = first as String
                val chartState = third as m00.f_2
                val onClick = second as xv.a_2
                val changed = p2 as Int
                val composer = p1 as g3.t_2
                // The card is a column padded by 16 holding a title row, a spacer of 4, a fixed
                // sentence and a chart box; onClick is read from second and chartState from third,
                // matching how the third constructor stored them.
                if (composer.Q(changed and 1, changed and 3 != 2)) {
                    val padding = 16f
                    val companion = v3.o_2.b
                    val paddedModifier = f2.c_2.B(companion, padding)
                    val columnPolicy = f2.w_2.a(f2.i_2.c, v3.c_2.m, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val columnModifier = v3.a_2.c(composer, paddedModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    g3.u_2.E(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.f
                    g3.u_2.E(composer, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    g3.u_2.v(composer, keyHash, setKeyHash)
                    val applyKeyHash = androidx.compose.ui.node.g_2.k
                    g3.u_2.A(composer, applyKeyHash)
                    val setModifier = androidx.compose.ui.node.g_2.d
                    g3.u_2.E(composer, columnModifier, setModifier)
                    val rowAlignment = v3.c_2.k
                    // The title row aligns children with v3.c_2.k and passes 48, while the rows of
                    // tags 9, 11 and 23 use v3.c_2.j.
                    val titleRowPolicy = z1_2.a(f2.i_2.a, rowAlignment, composer, 48)
                    val titleRowKeyHash = composer.T.hashCode()
                    val titleRowLocals = composer.m()
                    val titleRowModifier = v3.a_2.c(composer, companion)
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g3.u_2.E(composer, titleRowPolicy, setMeasurePolicy)
                    g3.u_2.E(composer, titleRowLocals, setLocals)
                    a2.n_2.w(titleRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    g3.u_2.E(composer, titleRowModifier, setModifier)
                    val typography = f7_2.b
                    val titleStyle = (composer.k(typography) as e7_2).i
                    val white = b4.x_2.e
                    d7.b(
                        title, null, white, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                        384, 0, 65530
                    )
                    if (!(1.0f > 0.0)) {
                        g2.a_2.a("invalid weight; must be greater than zero")
                    }
                    f2.c_2.f(composer, k1_2(1.0f, true))
                    // After the weighted element, n2_2.b draws ag.n0_2.r() in white with a
                    // y3.h_2.a modifier at 0.4, so it is the last child of the title row.
                    n2_2.b(ag.n0_2.r(), null, y3.h_2.a(companion, 0.4f), white, composer, 3504, 0)
                    composer.q(true)
                    f2.c_2.f(composer, f2.c_2.B(companion, 4f))
                    d7.b(
                        "Your running speed is 3.4 km/h faster than the average man athlete between 30 - 34 years.",
                        null, white, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(typography) as e7_2).g, composer, 390, 0, 65530
                    )
                    // m00.b_2.u builds the chart box modifier from the companion, padding 16 and
                    // 1.0; inside it, d00.d_2.a gets an f2_2.d modifier with 300 over a full-width
                    // one, plus chartState and onClick.
                    val chartModifier = m00.b_2.u(companion, padding, composer, companion, 1.0f)
                    val chartBoxPolicy = f2.p_2.d(v3.c_2.a, false)
                    val chartBoxKeyHash = composer.T.hashCode()
                    val chartBoxLocals = composer.m()
                    val chartBoxModifier = v3.a_2.c(composer, chartModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g3.u_2.E(composer, chartBoxPolicy, setMeasurePolicy)
                    g3.u_2.E(composer, chartBoxLocals, setLocals)
                    a2.n_2.w(chartBoxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    g3.u_2.E(composer, chartBoxModifier, setModifier)
                    d00.d_2.a(f2_2.d(f2_2.c(companion, 1.0f), 300f), chartState, onClick, composer, 6)
                    // Closes the chart box, then the outer column.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.T()
                }
            }

            else -> {
                // Any tag outside 0 to 28 lands here, so a wrong tag surfaces as a failed cast
                // when first is not a wy.i_2.
                val state = first as wy.i_2
                val content = second as xv.n_2
                val onBack = third as xv.a_2
                val composer = p1 as g3.o_2
                p2 as Int
                // Forwards the state, content and back callback to x00.a_2.b with g3.u_2.J(1).
                x00.a_2.b(state, content, onBack, composer, g3.u_2.J(1))
            }
        }
        // All branches share this return, so the caller gets Unit whichever tag ran.
        return Unit
    }
}
