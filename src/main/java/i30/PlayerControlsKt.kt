/*
 * Builds a video playback screen and its controls from functions that each take a composer and a
 * changed mask. videoPlayerScreen stacks several layers in a box built from fillMaxSize: the
 * player surface, an optional overlay shown while the presentation state's b flag is true, and a
 * layer passed to w1.k_2.c that is driven by a remembered visibility flag. playerControlsRow
 * places seekBackButton, playPauseButton and seekForwardButton between equal spacers.
 * playbackProgress shows a bar plus the position and duration as text from formatTime. Each
 * function folds its arguments into a dirty bit mask, runs its body or the composer's T()
 * according to that mask, and stores an object built from its own arguments and changed in
 * scope.d. State objects are kept across passes through N and k0, and are rebuilt only when a
 * tracked argument reports a change.
 */
package i30

import app.compare.k_2

import androidx.compose.foundation.text.selection.v1_2
import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material.j4_2
import androidx.compose.material.k2_2
import androidx.compose.material3.m0_2
import androidx.compose.material3.p3
import androidx.compose.material3.v2_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.layout.j_2
import androidx.media3.exoplayer.ExoPlayer

import b4.h0_2
import b4.x_2

import com.google.android.gms.internal.measurement.b5_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R

import app.event.coroutines.w_2

import f2.d2_2
import f2.f2_2
import f2.i_2
import f2.p_2
import f2.z1_2

import ff.s_2

import app.dao.d1_2
import app.dao.e1_2
import app.dao.n_2
import app.dao.o_2
import app.dao.t_2
import app.dao.u_2
import app.dao.x0_2

import app.compose3.g1_2

import v3.r_2

import w1.d0_2

import x7.k0_2

@JvmField
val composableLambda = o3.c_2(v2_2(25), false, 1213521474)

/**
 * Lays out the three playback buttons in one row. They all share a single background modifier.
 */
fun playerControlsRow(player: k0_2, modifier: r_2, composer: o_2, changed: Int) {

    val `$composer` = composer as t_2

    `$composer`.b0(-1839064837)
    // Each argument adds one of two bits: player adds 4 or 2 and modifier adds 32 or 16, and
    // changed is ORed in unchecked. The second argument to Q is false only when dirty masked with
    // 0x13 equals 18. That means bit 0 is clear and both arguments gave their low option (2 and
    // 16). For example, i(player) true with g(modifier) false gives 20, so the body runs.
    val dirty = (if (`$composer`.i(player)) 4 else 2) or changed or (if (`$composer`.g(modifier)) 32 else 16)

    // Skip the body when none of the parameters changed
    if (`$composer`.Q(dirty and 1, (dirty and 0x13) != 18)) {

        val buttonBackground = x_2.b(x_2.b, 0.8f, 14)
        val circleShape = m2.h_2.a
        val emptyModifier = v3.o_2.b
        // Built once before the row node and handed to all three buttons, so changing
        // buttonBackground or circleShape restyles them together.
        val boxModifier = z1.o_2.g(emptyModifier, buttonBackground, circleShape)
        val centerVertically = v3.c_2.k
        val rowMeasurePolicy = z1_2.a(i_2.a, centerVertically, `$composer`, 48)
        val compositeKeyHash = `$composer`.T.hashCode()
        val localMap = `$composer`.m()
        val materializedModifier = v3.a_2.c(`$composer`, modifier)
        val nodeFactory = androidx.compose.ui.node.g_2.b

        // From d0() to the matching q(true) below, the row node is set up in a fixed order. First
        // comes l(nodeFactory) when S is true, otherwise n0(). Then the measure policy, locals,
        // key hash, the g_2.k callback and the modifier are set, and only then are the children
        // emitted.
        `$composer`.d0()

        if (`$composer`.S) `$composer`.l(nodeFactory) else `$composer`.n0()

        u_2.E(`$composer`, rowMeasurePolicy, androidx.compose.ui.node.g_2.g)
        u_2.E(`$composer`, localMap, androidx.compose.ui.node.g_2.f)
        u_2.v(`$composer`, compositeKeyHash, androidx.compose.ui.node.g_2.j)
        u_2.A(`$composer`, androidx.compose.ui.node.g_2.k)
        u_2.E(`$composer`, materializedModifier, androidx.compose.ui.node.g_2.d)

        val rowScope = d2_2.a

        // Four identical f2.c_2.f calls, each with rowScope.a(emptyModifier, 0.3f), sit before,
        // between and after the buttons, so the outer gaps match the inner ones.
        f2.c_2.f(`$composer`, rowScope.a(emptyModifier, 0.3f))

        // Keeps only the player bits (mask 0xe), so each child finds them set in its changed and
        // skips its own player check. The modifier bits are left out because the children receive
        // boxModifier, not modifier. For example, dirty 20 gives 4.
        val playerChanged = dirty and 0xe

        seekBackButton(player, boxModifier, `$composer`, playerChanged)

        f2.c_2.f(`$composer`, rowScope.a(emptyModifier, 0.3f))

        playPauseButton(player, boxModifier, `$composer`, playerChanged)

        f2.c_2.f(`$composer`, rowScope.a(emptyModifier, 0.3f))

        seekForwardButton(player, boxModifier, `$composer`, playerChanged)

        f2.c_2.f(`$composer`, rowScope.a(emptyModifier, 0.3f))

        // Closes the row node opened by d0().
        `$composer`.q(true)
    } else {
        // Taken when Q returns false; no spacer or button is emitted on this pass.
        `$composer`.T()
    }

    val scope = `$composer`.s()
    if (scope != null) {
        // Built from the original player, modifier and changed (not dirty), with 25 as the last
        // value.
        scope.d = a2.g_2(player, modifier, changed, 25)
    }

}

/**
 * Wraps an ia.b_2 made for the player: its b flag enables the k2_2.a button, its onClick method is
 * the click action, and c_2(buttonState, 0) supplies the content. The state object, its observe
 * object and the click reference are each rebuilt only when their input reports a change.
 */
fun playPauseButton(player: k0_2, modifier: r_2, composer: o_2, changed: Int) {

    val `$composer` = composer as t_2

    `$composer`.b0(-1139503269)
    // Player bits are computed only when the caller left bits 1 to 2 of changed clear; otherwise
    // changed is taken as is. For example, changed 4 from playerControlsRow skips i(player) and
    // keeps 4, while changed 0 with i(player) true gives 4.
    var dirty = if ((changed and 6) == 0) (if (`$composer`.i(player)) 4 else 2) or changed else changed
    // Modifier bits 16 or 32 are added only when changed has none of the bits in 0x30.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (`$composer`.g(modifier)) 32 else 16)
    }

    if (`$composer`.Q(dirty and 1, (dirty and 0x13) != 18)) {

        `$composer`.Z(1585922024)
        `$composer`.Z(-1936578636)

        // Keyed on player: a new ia.b_2 is built and handed to k0 when g(player) is true or N
        // returns the n_2.a sentinel. Otherwise the value N returned is cast and reused.
        val playerChanged = `$composer`.g(player)
        var rememberedState = `$composer`.N()
        val empty = n_2.a
        if (playerChanged || rememberedState === empty) {
            rememberedState = ia.b_2(player)
            `$composer`.k0(rememberedState)
        }
        val buttonState = rememberedState as ia.b_2

        `$composer`.q(false)
        `$composer`.Z(-1936576251)

        // a30.x_2(buttonState, null, 25) is rebuilt whenever buttonState is replaced, so the
        // observe object refers to the state that is current.
        val stateChanged = `$composer`.i(buttonState)
        var rememberedEffect = `$composer`.N()
        if (stateChanged || rememberedEffect === empty) {
            rememberedEffect = a30.x_2(buttonState, null, 25)
            `$composer`.k0(rememberedEffect)
        }
        val observeEffect = rememberedEffect as xv.n_2

        `$composer`.q(false)

        // player goes with the observe object to u_2.f; all three button functions make this same
        // call with their own state.
        u_2.f(`$composer`, player, observeEffect)

        `$composer`.q(false)

        // The click action is a k_2 reference to buttonState's onClick. It is rebuilt with
        // buttonState, so clicks reach the current state object.
        val clickChanged = `$composer`.i(buttonState)
        var rememberedClick = `$composer`.N()
        if (clickChanged || rememberedClick === empty) {
            val onClickReference = k_2(0, buttonState, ia.b_2::class.java, "onClick", "onClick()V", 0, 21)
            `$composer`.k0(onClickReference)
            rememberedClick = onClickReference
        }
        val onClick = (rememberedClick as ew.g_2) as xv.a_2

        // Passes 48 here, where both seek buttons pass 40 to the same f2_2.j call.
        val boxModifier = f2_2.j(modifier, 48)
        // Read on every pass that runs the body, so the enabled flag follows the state's b value.
        val enabled = buttonState.b.value as Boolean

        k2_2.a(
            24576,
            8,
            `$composer`,
            boxModifier,
            onClick,
            o3.d_2.d(-491568905, c_2(buttonState, 0), `$composer`),
            enabled
        )
    } else {
        `$composer`.T()
    }

    val scope = `$composer`.s()
    if (scope != null) {
        // The same d_2 type is used by the seek buttons; the last value tells them apart: 0 here,
        // 1 for seekBackButton and 2 for seekForwardButton.
        scope.d = d_2(player, modifier, changed, 0)
    }

}

/**
 * player may be null. In that case no surface is emitted, but the overlay check, the w1.k_2.c
 * layer and the release effect still run. durationMs and onCloseClick are only forwarded into the
 * c00.r_2 content. releasePlayer is only wrapped by v1_2 for the u_2.d call.
 */
fun videoPlayerScreen(
    player: ExoPlayer?,
    durationMs: Long,
    releasePlayer: xv.a_2,
    onCloseClick: xv.a_2,
    composer: o_2,
    changed: Int
) {

    val `$composer` = composer as t_2

    `$composer`.b0(-1828016574)
    // There are four arguments, each with a two-bit slot: player 4/2, durationMs 32/16,
    // releasePlayer 256/128 and onCloseClick 2048/1024. Each slot is computed only when changed
    // has none of that slot's bits.
    var dirty = if ((changed and 6) == 0) (if (`$composer`.i(player)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (`$composer`.f(durationMs)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (`$composer`.i(releasePlayer)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (`$composer`.i(onCloseClick)) 2048 else 1024)
    }

    // The second argument to Q is false only when dirty masked with 0x493 gives 1170, which is
    // 1024+128+16+2, the low option in every slot with bit 0 clear.
    if (`$composer`.Q(dirty and 1, (dirty and 0x493) != 1170)) {

        // The flag starts false and is created once. The tap action, the w1.k_2.c layer and the
        // h50.f_2 object all use this one instance.
        var rememberedVisible = `$composer`.N()
        val empty = n_2.a
        if (rememberedVisible === empty) {
            rememberedVisible = u_2.y(false)
            `$composer`.k0(rememberedVisible)
        }
        val controlsVisible = rememberedVisible as x0_2

        // Index into b_2.a, created once from d1_2(0); nothing else in this function replaces it.
        var rememberedIndex = `$composer`.N()
        if (rememberedIndex === empty) {
            rememberedIndex = d1_2(0)
            `$composer`.k0(rememberedIndex)
        }
        val contentScaleIndex = rememberedIndex as d1_2

        // Takes the b_2.a entry at the index and uses the pair's second element, cast to j_2, as
        // the scale passed to ha.a_2.
        val contentScale = (b_2.a.get(contentScaleIndex.h()) as Pair<*, *>).second as j_2

        val playerChanged = dirty and 0xe

        `$composer`.Z(-1006141136)
        `$composer`.Z(2097651011)

        // ia.d_2 is created once with no arguments; the player is tied to it only through the w_2
        // object built next.
        var rememberedState = `$composer`.N()
        if (rememberedState === empty) {
            rememberedState = ia.d_2()
            `$composer`.k0(rememberedState)
        }
        val presentationState = rememberedState as ia.d_2

        `$composer`.q(false)
        `$composer`.Z(2097653430)

        // Rebuilt when either the state object or the player changes, so a new player gets a new
        // w_2(29, presentationState, player, null).
        val stateChanged = `$composer`.i(presentationState) or `$composer`.i(player)
        var rememberedEffect = `$composer`.N()
        if (stateChanged || rememberedEffect === empty) {
            rememberedEffect = w_2(29, presentationState, player, null)
            `$composer`.k0(rememberedEffect)
        }
        val observeEffect = rememberedEffect as xv.n_2

        `$composer`.q(false)

        u_2.f(`$composer`, player, observeEffect)

        `$composer`.q(false)

        // Nullable: until a.value holds an a4.e_2, no scale modifier is built and the surface gets
        // only sizeModifier.
        val videoSize = presentationState.a.value as a4.e_2?

        `$composer`.Z(-363477779)

        val density = `$composer`.k(g1_2.h) as l5.c_2
        val fillMaxSize = f2_2.c
        val sizeModifier = f2_2.q(fillMaxSize, null, 3)
        val emptyModifier = v3.o_2.b

        // Scales the video surface to the chosen content scale once the video size is known
        val scaleModifier: r_2?
        if (videoSize == null) {
            scaleModifier = null
        } else {
            val size = videoSize.a

            `$composer`.Z(-1859173560)

            // ha.a_2 is rebuilt when density, the size from videoSize.a or contentScale changes.
            // For example, a new size with the same scale still gives a new measure object.
            val layoutChanged = `$composer`.g(density) or `$composer`.f(size) or `$composer`.g(contentScale)
            var rememberedLayout = `$composer`.N()
            if (layoutChanged || rememberedLayout === empty) {
                rememberedLayout = ha.a_2(density, contentScale, size)
                `$composer`.k0(rememberedLayout)
            }
            val measure = rememberedLayout as xv.o_2

            `$composer`.q(false)

            // The measure object is attached to the empty modifier through
            // androidx.compose.ui.layout.x_2.l, then chained after sizeModifier.
            scaleModifier = androidx.compose.ui.layout.x_2.l(emptyModifier, measure)
        }

        // A null scaleModifier falls back to emptyModifier, so modifier_5 always has a value; it
        // is also passed into the c00.r_2 content.
        val modifier_5 = sizeModifier.j(scaleModifier ?: emptyModifier)

        `$composer`.q(false)

        val topStart = v3.c_2.a
        // The outer box is materialized from fillMaxSize, not modifier_5. Its node setup runs from
        // d0() to the q(true) after w1.k_2.c.
        val boxMeasure = p_2.d(topStart, false)
        val `$dirty2` = `$composer`.T.hashCode()
        val localMap = `$composer`.m()
        val materializedModifier = v3.a_2.c(`$composer`, fillMaxSize)
        val nodeFactory = androidx.compose.ui.node.g_2.b

        `$composer`.d0()

        if (`$composer`.S) `$composer`.l(nodeFactory) else `$composer`.n0()

        val setMeasurePolicy = androidx.compose.ui.node.g_2.g
        u_2.E(`$composer`, boxMeasure, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.g_2.f
        u_2.E(`$composer`, localMap, setLocalMap)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
        u_2.v(`$composer`, `$dirty2`, setCompositeKeyHash)
        val applyOnDeactivated = androidx.compose.ui.node.g_2.k
        u_2.A(`$composer`, applyOnDeactivated)
        val setModifier = androidx.compose.ui.node.g_2.d
        u_2.E(`$composer`, materializedModifier, setModifier)

        val boxScope = f2.t_2.a

        // Only a non-null player gets a surface. The else branch still opens a group with key
        // -283950650, so both branches are closed by the same q(false).
        if (player != null) {

            `$composer`.Z(-281384842)

            val playerModifier = boxScope.b(modifier_5)

            // p3(controlsVisible, 8) is created only once, which is enough because controlsVisible
            // is itself never replaced.
            var rememberedTap = `$composer`.N()
            if (rememberedTap === empty) {
                rememberedTap = p3(controlsVisible, 8)
                `$composer`.k0(rememberedTap)
            }

            // s_2.c receives the player, the placed modifier_5 wrapped by x00.a_2.K with the tap
            // action, and the player's dirty bits plus 0x180.
            s_2.c(
                player,
                x00.a_2.K(playerModifier, rememberedTap as xv.a_2, `$composer`, 48),
                2,
                `$composer`,
                playerChanged or 0x180
            )
        } else {
            `$composer`.Z(-283950650)
        }

        `$composer`.q(false)

        // While presentationState.b is true, a second box is drawn over boxScope.b(emptyModifier),
        // painted with x_2.b and h0_2.b. It holds j4_2.b placed by boxScope.a at v3.c_2.e, and it
        // reuses the outer box's setters and nodeFactory.
        if (presentationState.b.value as Boolean) {

            `$composer`.Z(-281056645)

            val overlayModifier = z1.o_2.g(boxScope.b(emptyModifier), x_2.b, h0_2.b)
            val overlayMeasure = p_2.d(topStart, false)
            val overlayKeyHash = `$composer`.T.hashCode()
            val overlayLocalMap = `$composer`.m()
            val overlayMaterialized = v3.a_2.c(`$composer`, overlayModifier)

            `$composer`.d0()

            if (`$composer`.S) `$composer`.l(nodeFactory) else `$composer`.n0()

            u_2.E(`$composer`, overlayMeasure, setMeasurePolicy)
            u_2.E(`$composer`, overlayLocalMap, setLocalMap)
            // a2.n_2.w takes the key hash and the deactivation callback in one call, where the
            // outer box uses u_2.v and u_2.A.
            a2.n_2.w(overlayKeyHash, `$composer`, setCompositeKeyHash, `$composer`, applyOnDeactivated)
            u_2.E(`$composer`, overlayMaterialized, setModifier)

            j4_2.b(0.0f, 0, 0, 30, 0L, 0L, `$composer`, boxScope.a(emptyModifier, v3.c_2.e))

            `$composer`.q(true)
        } else {
            // Uses the same key as the null-player branch; it only keeps the Z and q(false) calls
            // paired.
            `$composer`.Z(-283950650)
        }

        `$composer`.q(false)

        // The layer's visibility comes from controlsVisible's value. Both transition specs are
        // built from x1.d_2.s(1500, 6, null). The content is c00.r_2 with the close callback,
        // player, modifier_5 and durationMs.
        w1.k_2.c(
            controlsVisible.value as Boolean,
            null,
            w1.w_2.a(x1.d_2.s(1500, 6, null), 2),
            w1.w_2.b(x1.d_2.s(1500, 6, null), 2),
            null,
            o3.d_2.d(-446691420, c00.r_2(onCloseClick, player, modifier_5, durationMs), `$composer`),
            `$composer`,
            200064
        )

        `$composer`.q(true)

        val visible = controlsVisible.value as Boolean

        // h50.f_2 holds controlsVisible and is created once. Only visible, passed to u_2.f with
        // it, differs between passes.
        var rememberedHide = `$composer`.N()
        if (rememberedHide === empty) {
            rememberedHide = h50.f_2(controlsVisible, null, 1)
            `$composer`.k0(rememberedHide)
        }

        u_2.f(`$composer`, visible, rememberedHide as xv.n_2)

        // True only when releasePlayer's slot holds 256. A slot value of 128 keeps the earlier
        // v1_2 object.
        val releaseChanged = (dirty and 0x380) == 256
        var rememberedDispose = `$composer`.N()
        if (releaseChanged || rememberedDispose === empty) {
            rememberedDispose = v1_2(10, releasePlayer)
            `$composer`.k0(rememberedDispose)
        }
        val disposeEffect = rememberedDispose as xv.k_2

        // The v1_2 object wrapping releasePlayer goes to u_2.d with Unit as its first argument, a
        // value that never differs between passes.
        u_2.d(Unit, disposeEffect, `$composer`)
    } else {
        `$composer`.T()
    }

    val scope = `$composer`.s()
    if (scope != null) {
        // Passes the original changed and 3 after the four arguments.
        scope.d = c00.t0_2(player, durationMs, releasePlayer, onCloseClick, changed, 3)
    }

}

/**
 * Builds an icon button from an ia.f_2 made for the player. Its c.h() value picks both the
 * drawable and the label, b enables the click and onClick is the action.
 */
fun seekBackButton(player: k0_2, modifier: r_2, composer: o_2, changed: Int) {

    val `$composer` = composer as t_2

    `$composer`.b0(-189256363)
    var dirty = if ((changed and 6) == 0) (if (`$composer`.i(player)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (`$composer`.g(modifier)) 32 else 16)
    }

    if (`$composer`.Q(dirty and 1, (dirty and 0x13) != 18)) {

        `$composer`.Z(-1960190237)
        `$composer`.Z(1071070762)

        // The same keyed pattern as playPauseButton, using ia.f_2 and the a30.x_2 variant with 26.
        val playerChanged = `$composer`.g(player)
        var rememberedState = `$composer`.N()
        val empty = n_2.a
        if (playerChanged || rememberedState === empty) {
            rememberedState = ia.f_2(player)
            `$composer`.k0(rememberedState)
        }
        val f_2 = rememberedState as ia.f_2

        `$composer`.q(false)
        `$composer`.Z(1071073115)

        val stateChanged = `$composer`.i(f_2)
        var rememberedEffect = `$composer`.N()
        if (stateChanged || rememberedEffect === empty) {
            rememberedEffect = a30.x_2(f_2, null, 26)
            `$composer`.k0(rememberedEffect)
        }
        val observeEffect = rememberedEffect as xv.n_2

        `$composer`.q(false)

        u_2.f(`$composer`, player, observeEffect)

        `$composer`.q(false)

        // The icon follows the player's seek-back increment in milliseconds
        val iconIncrement = f_2.c.h()
        // The ranges are checked in order, and each upper bound overlaps the next range's lower
        // bound by one. So 7500 ms picks the 5 icon, 12500 picks 10, 20000 picks 15 and 40000
        // picks 30. Values under 2500 or over 40000 get the plain icon, and 10000 ms, for example,
        // picks the 10 icon.
        val painter = b5_2.x(
            if (2500L <= iconIncrement && iconIncrement < 7501L) R.drawable.media3_icon_skip_back_5
            else if (7500L <= iconIncrement && iconIncrement < 12501L) R.drawable.media3_icon_skip_back_10
            else if (12500L <= iconIncrement && iconIncrement < 20001L) R.drawable.media3_icon_skip_back_15
            else if (20000L <= iconIncrement && iconIncrement < 40001L) R.drawable.media3_icon_skip_back_30
            else R.drawable.media3_icon_skip_back,
            0,
            `$composer`
        )

        // Read again with the same bounds, so the plural amount matches the icon's number whenever
        // c.h() returns the same value both times. Outside all ranges, R.string.seek_back_button
        // is used.
        val labelIncrement = f_2.c.h()

        val string: String
        // Each branch opens and closes its own Z key, so the group differs per range.
        if (2500L <= labelIncrement && labelIncrement < 7501L) {
            `$composer`.Z(-2038787540)
            string = com.google.common.reflect.d_2.w(R.plurals.seek_back_by_amount_button, 5, `$composer`)
            `$composer`.q(false)
        } else if (7500L <= labelIncrement && labelIncrement < 12501L) {
            `$composer`.Z(-2038784467)
            string = com.google.common.reflect.d_2.w(R.plurals.seek_back_by_amount_button, 10, `$composer`)
            `$composer`.q(false)
        } else if (12500L <= labelIncrement && labelIncrement < 20001L) {
            `$composer`.Z(-2038781331)
            string = com.google.common.reflect.d_2.w(R.plurals.seek_back_by_amount_button, 15, `$composer`)
            `$composer`.q(false)
        } else if (20000L <= labelIncrement && labelIncrement < 40001L) {
            `$composer`.Z(-2038778195)
            string = com.google.common.reflect.d_2.w(R.plurals.seek_back_by_amount_button, 30, `$composer`)
            `$composer`.q(false)
        } else {
            `$composer`.Z(-2038775440)
            string = com.google.common.reflect.d_2.B(`$composer`, R.string.seek_back_button)
            `$composer`.q(false)
        }

        // Sized with 40. The enabled flag and the remembered onClick reference go with it into
        // z1.o_2.m.
        val boxModifier = f2_2.j(modifier, 40)

        val enabled = f_2.b.value as Boolean

        val clickChanged = `$composer`.i(f_2)
        var rememberedClick = `$composer`.N()
        if (clickChanged || rememberedClick === empty) {
            // A k_2 reference to f_2's onClick, rebuilt when f_2 is replaced.
            rememberedClick = k_2(0, f_2, ia.f_2::class.java, "onClick", "onClick()V", 0, 24)
            `$composer`.k0(rememberedClick)
        }

        m0_2.a(
            painter,
            string,
            z1.o_2.m(boxModifier, enabled, null, null, (rememberedClick as ew.g_2) as xv.a_2, 14),
            x_2.e,
            `$composer`,
            g4.c_2.`$stable` or 0xc00,
            0
        )
    } else {
        `$composer`.T()
    }

    val scope = `$composer`.s()
    if (scope != null) {
        // The last value 1 marks this function among the d_2 uses.
        scope.d = d_2(player, modifier, changed, 1)
    }

}

/**
 * Mirrors seekBackButton with an ia.h_2 state, a30.x_2 variant 27 and the forward drawables and
 * strings.
 */
fun seekForwardButton(player: k0_2, modifier: r_2, composer: o_2, changed: Int) {

    val `$composer` = composer as t_2

    `$composer`.b0(-1920028997)
    var dirty = if ((changed and 6) == 0) (if (`$composer`.i(player)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (`$composer`.g(modifier)) 32 else 16)
    }

    if (`$composer`.Q(dirty and 1, (dirty and 0x13) != 18)) {

        `$composer`.Z(-437514019)
        `$composer`.Z(1997235403)

        val playerChanged = `$composer`.g(player)
        var rememberedState = `$composer`.N()
        val empty = n_2.a
        if (playerChanged || rememberedState === empty) {
            rememberedState = ia.h_2(player)
            `$composer`.k0(rememberedState)
        }
        val h_2 = rememberedState as ia.h_2

        `$composer`.q(false)
        `$composer`.Z(1997237852)

        val stateChanged = `$composer`.i(h_2)
        var rememberedEffect = `$composer`.N()
        if (stateChanged || rememberedEffect === empty) {
            rememberedEffect = a30.x_2(h_2, null, 27)
            `$composer`.k0(rememberedEffect)
        }
        val observeEffect = rememberedEffect as xv.n_2

        `$composer`.q(false)

        u_2.f(`$composer`, player, observeEffect)

        `$composer`.q(false)

        // The icon follows the player's seek-forward increment in milliseconds
        val iconIncrement = h_2.c.h()
        // Uses the same range bounds as seekBackButton. For example, 15000 ms picks the 15 icon
        // and 45000 ms the plain one.
        val painter = b5_2.x(
            if (2500L <= iconIncrement && iconIncrement < 7501L) R.drawable.media3_icon_skip_forward_5
            else if (7500L <= iconIncrement && iconIncrement < 12501L) R.drawable.media3_icon_skip_forward_10
            else if (12500L <= iconIncrement && iconIncrement < 20001L) R.drawable.media3_icon_skip_forward_15
            else if (20000L <= iconIncrement && iconIncrement < 40001L) R.drawable.media3_icon_skip_forward_30
            else R.drawable.media3_icon_skip_forward,
            0,
            `$composer`
        )

        // Uses the same bounds, so the amount of 5, 10, 15 or 30 matches the icon when c.h()
        // returns the same value twice. Otherwise R.string.seek_forward_button is used.
        val labelIncrement = h_2.c.h()

        val string: String
        if (2500L <= labelIncrement && labelIncrement < 7501L) {
            `$composer`.Z(-13039507)
            string = com.google.common.reflect.d_2.w(R.plurals.seek_forward_by_amount_button, 5, `$composer`)
            `$composer`.q(false)
        } else if (7500L <= labelIncrement && labelIncrement < 12501L) {
            `$composer`.Z(-13036338)
            string = com.google.common.reflect.d_2.w(R.plurals.seek_forward_by_amount_button, 10, `$composer`)
            `$composer`.q(false)
        } else if (12500L <= labelIncrement && labelIncrement < 20001L) {
            `$composer`.Z(-13033106)
            string = com.google.common.reflect.d_2.w(R.plurals.seek_forward_by_amount_button, 15, `$composer`)
            `$composer`.q(false)
        } else if (20000L <= labelIncrement && labelIncrement < 40001L) {
            `$composer`.Z(-13029874)
            string = com.google.common.reflect.d_2.w(R.plurals.seek_forward_by_amount_button, 30, `$composer`)
            `$composer`.q(false)
        } else {
            `$composer`.Z(-13027023)
            string = com.google.common.reflect.d_2.B(`$composer`, R.string.seek_forward_button)
            `$composer`.q(false)
        }

        val boxModifier = f2_2.j(modifier, 40)

        val enabled = h_2.b.value as Boolean

        val clickChanged = `$composer`.i(h_2)
        var rememberedClick = `$composer`.N()
        if (clickChanged || rememberedClick === empty) {
            // Rebuilt with h_2, so clicks reach the current state object.
            rememberedClick = k_2(0, h_2, ia.h_2::class.java, "onClick", "onClick()V", 0, 25)
            `$composer`.k0(rememberedClick)
        }

        m0_2.a(
            painter,
            string,
            z1.o_2.m(boxModifier, enabled, null, null, (rememberedClick as ew.g_2) as xv.a_2, 14),
            x_2.e,
            `$composer`,
            g4.c_2.`$stable` or 0xc00,
            0
        )
    } else {
        `$composer`.T()
    }

    val scope = `$composer`.s()
    if (scope != null) {
        // The last value 2 marks this function among the d_2 uses.
        scope.d = d_2(player, modifier, changed, 2)
    }

}

/**
 * Shows a track with a filled bar over it, sized by position divided by durationMs, with pointer
 * input from h_2(durationMs, p), followed by a row with the formatted position and duration.
 * Because modifier comes first, its slot is 4/2, p's is 32/16 and durationMs's is 256/128.
 */
fun playbackProgress(modifier: r_2, p: ExoPlayer?, durationMs: Long, composer: o_2, changed: Int) {

    val `$composer` = composer as t_2

    `$composer`.b0(-1304576999)
    // changed is ORed in without checks. The second argument to Q is false only when dirty masked
    // with 0x93 gives 146, which is 128+16+2.
    val dirty = changed or (if (`$composer`.g(modifier)) 4 else 2) or
        (if (`$composer`.i(p)) 32 else 16) or
        (if (`$composer`.f(durationMs)) 256 else 128)

    if (`$composer`.Q(dirty and 1, (dirty and 0x93) != 146)) {

        var rememberedPosition = `$composer`.N()
        val empty = n_2.a
        // The position starts at 0L and is created once. Besides the h() reads below, only the w_2
        // object is given it.
        if (rememberedPosition === empty) {
            rememberedPosition = e1_2(0L)
            `$composer`.k0(rememberedPosition)
        }
        val position = rememberedPosition as e1_2

        val playerChanged = `$composer`.i(p)
        var rememberedEffect = `$composer`.N()
        // Rebuilt when p changes, so a new player gets its own w_2(20, p, position, null) bound to
        // the same position holder.
        if (playerChanged || rememberedEffect === empty) {
            rememberedEffect = w_2(20, p, position, null)
            `$composer`.k0(rememberedEffect)
        }
        val function2_18 = rememberedEffect as xv.n_2

        // Worked example: a position of 30000 with a durationMs of 120000 gives a progress of
        // 0.25. A durationMs of 0 or less gives 0, which avoids an infinite or NaN fraction. The
        // value is not clamped, so a position past durationMs gives more than 1.
        u_2.f(`$composer`, p, function2_18)

        // Fraction of the duration already played
        val progress = if (durationMs > 0L) position.h().toFloat() / durationMs else 0.0f

        // The column holds two children, the bar box and the time row; the last q(true) closes it.
        val column = f2.w_2.a(i_2.c, v3.c_2.m, `$composer`, 0)
        val `$dirty` = `$composer`.T.hashCode()
        val localMap = `$composer`.m()
        val materializedModifier = v3.a_2.c(`$composer`, modifier)
        val nodeFactory = androidx.compose.ui.node.g_2.b

        `$composer`.d0()

        if (`$composer`.S) `$composer`.l(nodeFactory) else `$composer`.n0()

        val setMeasurePolicy = androidx.compose.ui.node.g_2.g
        u_2.E(`$composer`, column, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.g_2.f
        u_2.E(`$composer`, localMap, setLocalMap)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
        u_2.v(`$composer`, `$dirty`, setCompositeKeyHash)
        val applyOnDeactivated = androidx.compose.ui.node.g_2.k
        u_2.A(`$composer`, applyOnDeactivated)
        val setModifier = androidx.compose.ui.node.g_2.d
        u_2.E(`$composer`, materializedModifier, setModifier)

        val emptyModifier = v3.o_2.b
        val fillMaxWidthContainer = f2_2.c(emptyModifier, 1.0f)
        val barHeight = 4f
        // modifier_1 is barHeight tall over the full width, and the pointer handler is attached to
        // it.
        val modifier_1 = f2_2.d(fillMaxWidthContainer, barHeight)

        // durationMs occupies slot 0x380, and 256 there means its check reported a change.
        // Together with i(p), this rebuilds h_2 for a new duration or a new player.
        val durationChanged = (dirty and 0x380) == 256
        val inputChanged = `$composer`.i(p) or durationChanged
        var rememberedHandler = `$composer`.N()
        if (inputChanged || rememberedHandler === empty) {
            rememberedHandler = h_2(durationMs, p)
            `$composer`.k0(rememberedHandler)
        }

        // Unit is the first argument here, so when p or durationMs changes, the only thing that
        // differs is the remembered handler object.
        val pointerInput_3 = androidx.compose.ui.input.pointer.m0_2.a(
            modifier_1,
            Unit,
            rememberedHandler as PointerInputEventHandler
        )

        val boxMeasure = p_2.d(v3.c_2.a, false)
        val `$dirty2` = `$composer`.T.hashCode()
        val boxLocalMap = `$composer`.m()
        val boxMaterialized = v3.a_2.c(`$composer`, pointerInput_3)

        `$composer`.d0()

        if (`$composer`.S) `$composer`.l(nodeFactory) else `$composer`.n0()

        u_2.E(`$composer`, boxMeasure, setMeasurePolicy)
        u_2.E(`$composer`, boxLocalMap, setLocalMap)
        a2.n_2.w(`$dirty2`, `$composer`, setCompositeKeyHash, `$composer`, applyOnDeactivated)
        u_2.E(`$composer`, boxMaterialized, setModifier)

        // The track and the bar share barHeight and the 2f corner radius. They differ only in
        // their width fraction, 1.0f for the track and progress for the bar.
        val modifier_3 = f2_2.d(f2_2.c(emptyModifier, 1.0f), barHeight)
        val cornerRadius = 2f
        val g_1_9 = y3.h_2.c(modifier_3, m2.h_2.a(cornerRadius))
        val barColor = x_2.e
        // The track color is x_2.b applied to barColor with 0.3f.
        val trackColor = x_2.b(barColor, 0.3f, 14)
        val rectangleShape = h0_2.b

        // Track behind the bar, then the played part on top of it
        p_2.a(z1.o_2.g(g_1_9, trackColor, rectangleShape), `$composer`, 0)

        // With a progress of 0.25, this bar spans a quarter of the width that the track fills with
        // 1.0f.
        p_2.a(
            z1.o_2.g(
                y3.h_2.c(f2_2.d(f2_2.c(emptyModifier, progress), barHeight), m2.h_2.a(cornerRadius)),
                barColor,
                rectangleShape
            ),
            `$composer`,
            0
        )

        // Closes the bar box; the column stays open for the time row.
        `$composer`.q(true)

        // The time row is built by m00.b_2.u from emptyModifier, 8 and 1.0f, and its children are
        // arranged with i_2.g and v3.c_2.j.
        val rowModifier = m00.b_2.u(emptyModifier, 8, `$composer`, emptyModifier, 1.0f)
        val row_1 = z1_2.a(i_2.g, v3.c_2.j, `$composer`, 6)
        val `$dirty3` = `$composer`.T.hashCode()
        val rowLocalMap = `$composer`.m()
        val rowMaterialized = v3.a_2.c(`$composer`, rowModifier)

        `$composer`.d0()

        if (`$composer`.S) `$composer`.l(nodeFactory) else `$composer`.n0()

        u_2.E(`$composer`, row_1, setMeasurePolicy)
        u_2.E(`$composer`, rowLocalMap, setLocalMap)
        a2.n_2.w(`$dirty3`, `$composer`, setCompositeKeyHash, `$composer`, applyOnDeactivated)
        u_2.E(`$composer`, rowMaterialized, setModifier)

        // The first text is the current position and the second is durationMs, both through
        // formatTime; a durationMs of 0 therefore shows the placeholder.
        val formatTime = formatTime(position.h())
        val localTypography = f7_2.b
        // Typography is read once for each text, and both read its g field.
        val bodySmall = (`$composer`.k(localTypography) as e7_2).g

        d7.b(
            formatTime, null, h0_2.e(2582375413L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            bodySmall, `$composer`, 384, 0, 65530
        )

        val formatTime_1 = formatTime(durationMs)
        val bodySmall_1 = (`$composer`.k(localTypography) as e7_2).g

        d7.b(
            formatTime_1, null, h0_2.e(2582375413L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            bodySmall_1, `$composer`, 384, 0, 65530
        )

        // The first q(true) closes the time row and the second closes the column.
        `$composer`.q(true)

        `$composer`.q(true)
    } else {
        `$composer`.T()
    }

    val scope = `$composer`.s()
    if (scope != null) {
        // Keeps the parameter order modifier, p, durationMs, then the original changed.
        scope.d = c3.e_2(modifier, p, durationMs, changed)
    }

}

// Formats milliseconds as m:ss-style "MM:SS", or "H:MM:SS" once an hour is reached
fun formatTime(date: Long): String {
    // Works in whole seconds, because integer division drops the milliseconds; 3725999 ms gives
    // 3725 s.
    val totalSeconds = date / 1000
    val secondsPerHour = 3600L
    // Worked example: 3725 s gives hours 1, hourRemainder 125, minutes 2 and seconds 5.
    val hours = totalSeconds / secondsPerHour
    val hourRemainder = totalSeconds % secondsPerHour
    val secondsPerMinute = 60L
    // Minutes come from the remainder after whole hours, so they stay under 60 whenever the hour
    // form is used. With hours 0 they equal totalSeconds / 60.
    val minutes = hourRemainder / secondsPerMinute
    // totalSeconds % 60 equals hourRemainder % 60, because 3600 is a multiple of 60.
    val seconds = totalSeconds % secondsPerMinute

    // Only exactly 0 gets the placeholder; 500 ms carries on with minutes 0 and seconds 0.
    if (date == 0L) {
        return "--:--"
    }
    // The hours are written as is and joined with ":" by string concatenation. The minute and
    // second strings each pass through ly.p_2.K0 with 2 first.
    if (hours > 0L) {
        return hours.toString() + ":" + ly.p_2.K0(2, minutes.toString()) + ":" + ly.p_2.K0(2, seconds.toString())
    }
    // Under one hour, the minute and second strings, each passed through K0 with 2, go to d0_2.k
    // with ":" between them. For example, 125000 ms gives minutes 2 and seconds 5.
    return d0_2.k(ly.p_2.K0(2, minutes.toString()), ":", ly.p_2.K0(2, seconds.toString()))
}
