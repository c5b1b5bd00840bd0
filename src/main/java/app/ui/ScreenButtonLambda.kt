/*
 * Bundles twenty-nine numbered bodies and a fallback behind one three-argument entry point, f,
 * which branches on the kind value fixed at construction. Most branches cast p1 to the t_2
 * composer and p2 to an Int flag word. They then either emit text, images and nested layout nodes
 * through the composer, or call composer.T() when the composer.Q check fails. Kinds 2, 8 and 23
 * act on Android views instead: one pads a view from window insets, and two ask a ConstraintLayout
 * Flow helper for a new layout pass. Kind 22 returns a modifier, any kind outside 0 to 28 returns
 * a Boolean retry decision for a failed request, and six kinds delegate to the private helpers.
 */
package app.ui

import ag.n0_2

import android.view.View
import android.view.WindowInsets

import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material.n2_2
import androidx.compose.material.q0_2
import androidx.compose.material3.j3_2
import androidx.compose.material3.m0_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.text.j0_2
import androidx.compose.ui.text.s0_2
import androidx.constraintlayout.helper.widget.Flow

import app.insets.PaddingSnapshot
import app.theme.AppColors as AppColorPalette
import app.theme.AppTypographyDefaults
import app.theme.TracxTypography

import b4.h0_2
import b4.x_2
import b4.z0_2

import com.google.android.gms.internal.measurement.b5_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R

import e5.s_2

import ew.g0_2

import f2.c2_2
import f2.f2_2
import f2.p_2
import f2.w_2
import f2.z1_2
import f2.z_2

import app.dao.t_2
import app.dao.u_2

import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import s6.y1_2

import v3.r_2

import xv.o_2

/**
 * Three-argument lambdas for screen content, buttons and listeners, selected by [kind].
 */
class ScreenButtonLambda(
    val kind: Int,
) : o_2 {

    /**
     * Backs kind 21. It casts p0 to c2_2, p1 to the t_2 composer and p2 to the Int flag word, and
     * a value of another type makes the cast throw. composer.Q gets bit 1 of the flags and whether
     * the bits under mask 17 differ from 16. With flags 16 the masked value is 16, so that second
     * argument is false, while 0 or 17 give true. When Q passes, the literal More Details goes to
     * d7.b with the d entry of f7_2.b and the color from x_2.b(x_2.f, 0.7f, 14); otherwise only
     * composer.T() runs. It returns Unit either way.
     */
    private fun moreDetailsButton(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any? {
        val scope = p0 as c2_2
        val composer = p1 as t_2
        val changed = p2 as Int
        if (composer.Q(changed and 1, (changed and 17) != 16)) {
            val textStyle = (composer.k(f7_2.b) as e7_2).d
            d7.b("More Details", null, x_2.b(x_2.f, 0.7f, 14), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 390, 0, 65530)
        } else {
            composer.T()
        }
        return Unit
    }

    /**
     * Backs kind 24 with the same flag check as moreDetailsButton. The label comes from the
     * participant_detail_this_is_me resource through d_2.B rather than from a literal. It reaches
     * d7.b with the j entry of f7_2.b, the x_2.b color, s_2.h, and flag words 196992 and 65498.
     */
    private fun participantThisIsMeButton(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any? {
        val scope = p0 as c2_2
        val composer = p1 as t_2
        val changed = p2 as Int
        if (composer.Q(changed and 1, (changed and 17) != 16)) {
            val text = com.google.common.reflect.d_2.B(composer, R.string.participant_detail_this_is_me)
            val textStyle = (composer.k(f7_2.b) as e7_2).j
            d7.b(text, null, x_2.b, 0L, s_2.h, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                196992, 0, 65498)
        } else {
            composer.T()
        }
        return Unit
    }

    /**
     * Backs kind 25. Unlike the other helpers it casts p0 to h2.b_2. When the flag check passes,
     * its only call is j1.e_2.d(composer, 0), and the incoming Int flags are not forwarded to it.
     */
    private fun itemContent(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any? {
        val scope = p0 as h2.b_2
        val composer = p1 as t_2
        val changed = p2 as Int
        if (composer.Q(changed and 1, (changed and 17) != 16)) {
            j1.e_2.d(composer, 0)
        } else {
            composer.T()
        }
        return Unit
    }

    /**
     * Backs kind 26. The style for d7.b comes from s0_2.a applied to the g entry of f7_2.b, with
     * s_2.g as the only other non-default input. Kinds 5 and 7 build their style the same way, so
     * a change here does not reach them.
     */
    private fun sendCheerButton(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any? {
        val scope = p0 as c2_2
        val composer = p1 as t_2
        val changed = p2 as Int
        if (composer.Q(changed and 1, (changed and 17) != 16)) {
            val text = com.google.common.reflect.d_2.B(composer, R.string.send_a_cheer)
            val style = s0_2.a((composer.k(f7_2.b) as e7_2).g, 0L, 0L, s_2.g, null, null, 0L, 0L, null, null,
                16777211)
            d7.b(text, null, x_2.e, 0L, s_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                196992, 0, 65498)
        } else {
            composer.T()
        }
        return Unit
    }

    /**
     * Backs kind 27. When the flag check passes, it calls composer.Z with a fixed key and then
     * composer.q(false) straight away, with no calls in between. Kind 12 wraps its text building
     * in the same Z and q(false) pair.
     */
    private fun topAppBarContent(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any? {
        val scope = p0 as c2_2
        val composer = p1 as t_2
        val changed = p2 as Int
        if (composer.Q(changed and 1, (changed and 17) != 16)) {
            composer.Z(-310272277)
            composer.q(false)
        } else {
            composer.T()
        }
        return Unit
    }

    /**
     * Backs kind 28. It has the same shape as participantThisIsMeButton, but uses the save string,
     * the x_2.e color and the modifier f2.c_2.F(v3.o_2.b, 8f, ...). Kind 17 uses that same
     * modifier and the flag words 197040, 0 and 65496 for its label.
     */
    private fun saveButton(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any? {
        val scope = p0 as c2_2
        val composer = p1 as t_2
        val changed = p2 as Int
        if (composer.Q(changed and 1, (changed and 17) != 16)) {
            val text = com.google.common.reflect.d_2.B(composer, R.string.save)
            val textStyle = (composer.k(f7_2.b) as e7_2).j
            d7.b(text, f2.c_2.F(v3.o_2.b, 8f, 0.0f, 0.0f, 0.0f, 14), x_2.e, 0L, s_2.h, 0L, null, null, 0L, 0,
                false, 0, 0, null, textStyle, composer, 197040, 0, 65496)
        } else {
            composer.T()
        }
        return Unit
    }

    /**
     * Single entry point required by o_2. It branches only on kind, so each instance always runs
     * the same body. The return type is Any?: most branches yield Unit, kind 22 yields the value
     * of modifier.j, and the fallback yields a Boolean, so a caller must know which kind it holds
     * before using the result.
     */
    override fun f(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val band = p0 as ColorBand
                val composer = p1 as t_2
                var changed = p2 as Int
                // Unlike most branches, kind 0 fills in the bits under mask 6 itself when they
                // arrive as zero. It ORs in 4 when composer.g(band) is true and 2 otherwise. The
                // check below then compares mask 19 against 18. Example: with incoming flags 16
                // and g false, the word becomes 18, and 18 and 19 is 18, giving false. With g true
                // it becomes 20, and 20 and 19 is 16, giving true.
                if ((changed and 6) == 0) {
                    changed = changed or
                        if (composer.g(band)) {
                            4
                        } else {
                            2
                        }
                }
                if (composer.Q(changed and 1, (changed and 19) != 18)) {
                    // The modifier chain starts at v3.o_2.b. It passes Dimens.bandVerticalPadding
                    // to f2.c_2.D, then 1.0f to f2_2.c, then Dimens.bandHeight to f2_2.d, and
                    // finally band.color and h0_2.b to z1.o_2.g. p_2.a receives the finished chain
                    // with flag 0.
                    p_2.a(z1.o_2.g(
                        f2_2.d(f2_2.c(
                            f2.c_2.D(
                                v3.o_2.b,
                                0.0f,
                                Dimens.bandVerticalPadding,
                                1
                            ),
                            1.0f
                        ), Dimens.bandHeight),
                        band.color,
                        h0_2.b
                    ), composer, 0)
                } else {
                    composer.T()
                }
                return Unit
            }

            1 -> {
                val scope = p0 as c2_2
                val composer = p1 as t_2
                val changed = p2 as Int
                // Kinds 1, 4, 5, 6, 7, 10 and 19 share one sequence. They compute the measure
                // policy, the composer.T hash, the composer.m() locals and the modifier before
                // composer.d0(). They then store these through five u_2 calls, emit the children,
                // and end with composer.q(true).
                if (composer.Q(changed and 1, (changed and 17) != 16)) {
                    val measurePolicy = z1_2.a(f2.i_2.a, v3.c_2.k, composer, 48)
                    // composer.T read here is a property and is separate from the composer.T()
                    // call made in the else branch.
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val modifier = v3.a_2.c(composer, v3.o_2.b)
                    val factory = g_2.b
                    composer.d0()
                    // composer.S chooses between composer.l(factory) with g_2.b and composer.n0().
                    // The five u_2 calls that follow run on both paths, so the policy, locals,
                    // hash and modifier are written either way.
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    // The order here is the same in kinds 1, 4, 5, 6, 7, 10 and 19 and in kind
                    // 20's outer column. It goes: policy under g_2.g, locals under g_2.f, hash
                    // through u_2.v under g_2.j, u_2.A with g_2.k, then the modifier under g_2.d.
                    // New branches should keep this order.
                    u_2.E(composer, measurePolicy, g_2.g)
                    u_2.E(composer, locals, g_2.f)
                    u_2.v(composer, keyHash, g_2.j)
                    u_2.A(composer, g_2.k)
                    u_2.E(composer, modifier, g_2.d)
                    // contentColor x_2.e is used both for the tint through b4.o_2(contentColor, 5)
                    // and for the text color, so the ic_email icon and the newsletter label stay
                    // matched.
                    val contentColor = x_2.e
                    z1.o_2.d(
                        g0_2.b0(composer, R.drawable.ic_email),
                        b4.o_2(contentColor, 5),
                        composer
                    )
                    // The label comes from b00.a_2.r with v3.o_2.b, 4f and the newsletter_sign_up
                    // resource, and its return value is the first argument of j3_2.a. Kinds 5, 6
                    // and 7 fetch their labels through the same call.
                    j3_2.a(b00.a_2.r(v3.o_2.b, 4f, composer, R.string.newsletter_sign_up, composer), null,
                        contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(f7_2.b) as e7_2).j, composer, 384, 131066)
                    composer.q(true)
                } else {
                    composer.T()
                }
                return Unit
            }

            2 -> {
                // Listener body: no composer, no flag check, and p2 must be a PaddingSnapshot.
                val view = p0 as View
                val insets = p1 as WindowInsets
                val initialPadding = p2 as PaddingSnapshot
                // Only the top inset is added to the initial padding.
                val systemInsets = y1_2.h(
                    null,
                    insets
                ).a.g(519)
                // Left, right and bottom come straight from initialPadding, and top is
                // initialPadding.top plus systemInsets.b. The base is the snapshot, not the view's
                // current padding, so repeated calls do not accumulate. For example, a snapshot
                // top of 16 with b of 24 gives 40 on every call.
                view.setPadding(
                    initialPadding.left,
                    initialPadding.top + systemInsets.b,
                    initialPadding.right,
                    initialPadding.bottom
                )
                return Unit
            }

            3 -> {
                val scope = p0 as c2_2
                val composer = p1 as t_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 17) != 16)) {
                    // The style is s0_2.a applied to the j entry of f7_2.b with s_2.h. j3_2.a then
                    // gets the understood label with 0L as color and trailing flags 0 and 131070.
                    // Kinds 1, 6 and 9 instead pass an explicit color with 384 and 131066.
                    val style = s0_2.a(
                        (composer.k(f7_2.b) as e7_2).j,
                        0L,
                        0L,
                        s_2.h,
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        16777211
                    )
                    j3_2.a(
                        com.google.common.reflect.d_2.B(composer, R.string.understood),
                        null, 0L, 0L,
                        null, 0L,
                        null, 0L, 0,
                        false, 0, 0,
                        style, composer, 0, 131070
                    )
                } else {
                    composer.T()
                }
                return Unit
            }

            4 -> {
                // Casts p0 to f2.s_2. The node comes from w_2.a with f2.i_2.c, v3.c_2.m and 0, the
                // same inputs kind 20 uses for its outer column.
                val scope = p0 as f2.s_2
                val composer = p1 as t_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 17) != 16)) {
                    val measurePolicy = w_2.a(f2.i_2.c, v3.c_2.m, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val modifier = v3.a_2.c(composer, v3.o_2.b)
                    val factory = g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    u_2.E(composer, measurePolicy, g_2.g)
                    u_2.E(composer, locals, g_2.f)
                    u_2.v(composer, keyHash, g_2.j)
                    u_2.A(composer, g_2.k)
                    u_2.E(composer, modifier, g_2.d)
                    val title = com.google.common.reflect.d_2.B(composer, R.string.switch_event_feature_discovery_title)
                    // Both styles come from AppTypographyDefaults.defaultTextStyle cast to
                    // TracxTypography, using title and body respectively; a value of another type
                    // makes the cast throw. Both colors use e() on the same q0_2 read through
                    // androidx.compose.material.s0_2.a.
                    val typography = AppTypographyDefaults.defaultTextStyle
                    val titleStyle = (composer.k(typography) as TracxTypography).title
                    val colors = androidx.compose.material.s0_2.a
                    d7.b(title, null, (composer.k(colors) as q0_2).e(), 0L, null, 0L,
                        null, null, 0L, 0,
                        false, 0, 0, null,
                        titleStyle, composer, 0, 0, 65530)
                    val description = com.google.common.reflect.d_2.B(composer,
                        R.string.switch_event_feature_discovery_description)
                    val descriptionStyle = (composer.k(typography) as TracxTypography).body
                    d7.b(description, null, (composer.k(colors) as q0_2).e(), 0L, null, 0L,
                        null, null, 0L, 0,
                        false, 0, 0, null,
                        descriptionStyle, composer, 0, 0, 65530)
                    composer.q(true)
                } else {
                    composer.T()
                }
                return Unit
            }

            // Kinds 5 and 7 emit the same tracx_plus image and the same upgrade_to_plus label with
            // the same style. They differ only in the final d7.b call: kind 5 passes s_2.h with
            // flags 196992 and 65498, and kind 7 passes null with 384 and 65530.
            5 -> {
                val scope = p0 as c2_2
                val composer = p1 as t_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 17) != 16)) {
                    val measurePolicy = z1_2.a(f2.i_2.a, v3.c_2.k, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val modifier = v3.a_2.c(composer, v3.o_2.b)
                    val factory = g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    u_2.E(composer, measurePolicy, g_2.g)
                    u_2.E(composer, locals, g_2.f)
                    u_2.v(composer, keyHash, g_2.j)
                    u_2.A(composer, g_2.k)
                    u_2.E(composer, modifier, g_2.d)
                    // Kinds 5, 7 and 10 pass no modifier here, with 0x30 and 124. Kinds 11 and 20
                    // pass a size modifier and switch to 0x1b0 and 120, so these flag values
                    // change together with the modifier slot.
                    z1.o_2.c(
                        b5_2.x(R.drawable.tracx_plus, 0, composer),
                        null, null, null,
                        null, 0.0f, null, composer, g4.c_2.`$stable` or 0x30,
                        124
                    )
                    val text = b00.a_2.r(v3.o_2.b, 4f, composer, R.string.upgrade_to_plus, composer)
                    val style = s0_2.a((composer.k(f7_2.b) as e7_2).g, 0L, 0L, s_2.g, null, null, 0L, 0L, null,
                        null, 16777211)
                    d7.b(text, null, x_2.e, 0L, s_2.h,
                        0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        style, composer, 196992, 0, 65498)
                    composer.q(true)
                } else {
                    composer.T()
                }
                return Unit
            }

            // Same row as kind 1, with ic_chat and check_your_race_info in place of ic_email and
            // newsletter_sign_up. The two should be kept in step if that row changes.
            6 -> {
                val scope = p0 as c2_2
                val composer = p1 as t_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 17) != 16)) {
                    val measurePolicy = z1_2.a(f2.i_2.a, v3.c_2.k, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val modifier = v3.a_2.c(composer, v3.o_2.b)
                    val factory = g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    u_2.E(composer, measurePolicy, g_2.g)
                    u_2.E(composer, locals, g_2.f)
                    u_2.v(composer, keyHash, g_2.j)
                    u_2.A(composer, g_2.k)
                    u_2.E(composer, modifier, g_2.d)
                    val contentColor = x_2.e
                    z1.o_2.d(
                        g0_2.b0(composer, R.drawable.ic_chat),
                        b4.o_2(contentColor, 5),
                        composer
                    )
                    j3_2.a(
                        b00.a_2.r(v3.o_2.b, 4f, composer, R.string.check_your_race_info, composer),
                        null, contentColor, 0L, null, 0L,
                        null, 0L, 0,
                        false, 0, 0,
                        (composer.k(f7_2.b) as e7_2).j, composer, 384, 131066
                    )
                    composer.q(true)
                } else {
                    composer.T()
                }
                return Unit
            }

            7 -> {
                val scope = p0 as c2_2
                val composer = p1 as t_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 17) != 16)) {
                    val measurePolicy = z1_2.a(f2.i_2.a, v3.c_2.k, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val modifier = v3.a_2.c(composer, v3.o_2.b)
                    val factory = g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    u_2.E(composer, measurePolicy, g_2.g)
                    u_2.E(composer, locals, g_2.f)
                    u_2.v(composer, keyHash, g_2.j)
                    u_2.A(composer, g_2.k)
                    u_2.E(composer, modifier, g_2.d)
                    z1.o_2.c(
                        b5_2.x(R.drawable.tracx_plus, 0, composer),
                        null, null, null,
                        null, 0.0f, null, composer, g4.c_2.`$stable` or 0x30,
                        124
                    )
                    val text = b00.a_2.r(v3.o_2.b, 4f, composer, R.string.upgrade_to_plus, composer)
                    val style = s0_2.a((composer.k(f7_2.b) as e7_2).g, 0L, 0L, s_2.g, null, null, 0L, 0L, null,
                        null, 16777211)
                    // Passing null where kind 5 passes s_2.h goes together with the smaller flag
                    // words 384 and 65530 in this call.
                    d7.b(text, null, x_2.e, 0L, null,
                        0L, null, null, 0L, 0, false,
                        0, 0, null, style, composer, 384, 0, 65530)
                    composer.q(true)
                } else {
                    composer.T()
                }
                return Unit
            }

            8 -> {
                // Ignores p1 and p2 and only calls requestLayout on the ConstraintLayout Flow
                // helper. Kind 23 has the same body.
                val layout = p0 as Flow
                layout.requestLayout()
                return Unit
            }

            9 -> {
                val scope = p0 as c2_2
                val composer = p1 as t_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 17) != 16)) {
                    val text =
                        com.google.common.reflect.d_2.B(composer, R.string.cancel)
                    // The cancel label's style is the d entry of f7_2.b with s_2.g applied through
                    // s0_2.a. It reaches j3_2.a with color x_2.e.
                    val style = s0_2.a(
                        (composer.k(f7_2.b) as e7_2).d,
                        0L,
                        0L,
                        s_2.g,
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        16777211
                    )
                    j3_2.a(
                        text, null, x_2.e, 0L,
                        null, 0L, null,
                        0L, 0,
                        false, 0, 0,
                        style, composer, 384, 131066
                    )
                } else {
                    composer.T()
                }
                return Unit
            }

            10 -> {
                val scope = p0 as c2_2
                val composer = p1 as t_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 17) != 16)) {
                    // Unlike kinds 1, 5, 6 and 7, the modifier handed to v3.a_2.c is
                    // f2_2.c(v3.o_2.b, 1.0f) rather than the bare v3.o_2.b. The policy also takes
                    // f2.i_2.h(8f, v3.c_2.n) with flag 54.
                    val rowModifier = f2_2.c(v3.o_2.b, 1.0f)
                    val measurePolicy = z1_2.a(f2.i_2.h(8f, v3.c_2.n), v3.c_2.k, composer, 54)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val modifier = v3.a_2.c(composer, rowModifier)
                    val factory = g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    u_2.E(composer, measurePolicy, g_2.g)
                    u_2.E(composer, locals, g_2.f)
                    u_2.v(composer, keyHash, g_2.j)
                    u_2.A(composer, g_2.k)
                    u_2.E(composer, modifier, g_2.d)
                    z1.o_2.c(
                        b5_2.x(R.drawable.tracx_plus, 0, composer),
                        null, null, null,
                        null, 0.0f, null, composer, g4.c_2.`$stable` or 0x30,
                        124
                    )
                    val text =
                        com.google.common.reflect.d_2.B(composer, R.string.upgrade)
                    val textStyle = (composer.k(f7_2.b) as e7_2).j
                    // This is the only j3_2.a call in the class that supplies k5.j_2(3). It also
                    // carries s_2.h and flag words 1572864 and 129982.
                    j3_2.a(
                        text, null, 0L, 0L,
                        s_2.h, 0L, k5.j_2(3), 0L, 0,
                        false, 0, 0,
                        textStyle, composer, 1572864, 129982
                    )
                    composer.q(true)
                } else {
                    composer.T()
                }
                return Unit
            }

            11 -> {
                // p0 must be a String or the cast throws before anything is emitted. The image
                // size input here is 32f, compared with 24f in kind 20 and 20f for kind 19's icon.
                val value = p0 as String
                val composer = p1 as t_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 17) != 16)) {
                    val modifier =
                        f2_2.j(v3.o_2.b, 32f)
                    z1.o_2.c(
                        b5_2.x(R.drawable.tracx_plus, 0, composer),
                        null, modifier, null,
                        null, 0.0f, null, composer, g4.c_2.`$stable` or 0x1b0,
                        120
                    )
                } else {
                    composer.T()
                }
                return Unit
            }

            12 -> {
                val scope = p0 as c2_2
                val composer = p1 as t_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 17) != 16)) {
                    composer.Z(1918695752)
                    // Between composer.Z and composer.q(false), the text is assembled from the get
                    // resource, a space and the literal PLUS, in that order.
                    val builder = androidx.compose.ui.text.e_2()
                    builder.b(com.google.common.reflect.d_2.B(composer, R.string.get))
                    builder.b(" ")
                    // builder.e receives a j0_2 carrying s_2.j and e5.o_2(1), with every other
                    // field left at 0L or null. The index it returns is later handed to builder.d,
                    // and only the PLUS append sits between the two calls.
                    val styleIndex = builder.e(
                        j0_2(
                            0L,
                            0L,
                            s_2.j,
                            e5.o_2(1),
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            65523
                        )
                    )
                    // The finally makes sure builder.d(styleIndex) is reached whether or not
                    // builder.b throws while appending PLUS.
                    try {
                        builder.b("PLUS")
                    } finally {
                        builder.d(styleIndex)
                    }
                    val text = builder.f()
                    // builder.f() produces the text before composer.q(false), so the typography
                    // read and the j3_2.b call run after that pair. The body style comes from
                    // TracxTypography, as in kind 4.
                    composer.q(false)
                    val textStyle = (composer.k(AppTypographyDefaults.defaultTextStyle) as TracxTypography).body
                    j3_2.b(text, null, x_2.e, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, composer,
                        384, 262138)
                } else {
                    composer.T()
                }
                return Unit
            }

            13 -> {
                // Kinds 13, 14 and 16 have identical bodies. Each casts p0 to f2.s_2 and reads the
                // flags as usual, and calls composer.T() only when the check fails. None of them
                // emits anything itself.
                val scope = p0 as f2.s_2
                val composer = p1 as t_2
                val changed = p2 as Int
                if (!composer.Q(changed and 1, (changed and 17) != 16)) {
                    composer.T()
                }
                return Unit
            }

            14 -> {
                val scope = p0 as f2.s_2
                val composer = p1 as t_2
                val changed = p2 as Int
                if (!composer.Q(changed and 1, (changed and 17) != 16)) {
                    composer.T()
                }
                return Unit
            }

            15 -> {
                val scope = p0 as c2_2
                val composer = p1 as t_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 17) != 16)) {
                    // Skip is a hard-coded literal, like More Details and Connect your
                    // Startnumber, rather than a string resource. It is paired with the i entry of
                    // f7_2.b, 0L color, and flags 6 and 65534.
                    val text = "Skip"
                    val textStyle =
                        (composer.k(f7_2.b) as e7_2).i
                    d7.b(text,
                        null, 0L, 0L, null, 0L,
                        null, null, 0L,
                        0, false, 0, 0, null,
                        textStyle, composer, 6, 0, 65534)
                } else {
                    composer.T()
                }
                return Unit
            }

            16 -> {
                val scope = p0 as f2.s_2
                val composer = p1 as t_2
                val changed = p2 as Int
                if (!composer.Q(changed and 1, (changed and 17) != 16)) {
                    composer.T()
                }
                return Unit
            }

            17 -> {
                val scope = p0 as c2_2
                val composer = p1 as t_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 17) != 16)) {
                    // The ic_celebration painter and the go_to_mibenix label share tint x_2.e.
                    // n2_2.a gets g4.c_2.`$stable` ORed with 0xc30, plus 4, and the label repeats
                    // saveButton's modifier and flag words.
                    val painter = b5_2.x(
                        R.drawable.ic_celebration, 0,
                        composer
                    )
                    val tint = x_2.e
                    n2_2.a(painter, null, null, tint, composer, g4.c_2.`$stable` or 0xc30, 4)
                    val text =
                        com.google.common.reflect.d_2.B(composer, R.string.go_to_mibenix)
                    val textStyle =
                        (composer.k(f7_2.b) as e7_2).j
                    d7.b(
                        text, f2.c_2.F(v3.o_2.b, 8f, 0.0f, 0.0f, 0.0f, 14), tint, 0L,
                        s_2.h, 0L, null, null, 0L, 0,
                        false, 0, 0, null, textStyle, composer,
                        197040, 0, 65496
                    )
                } else {
                    composer.T()
                }
                return Unit
            }

            18 -> {
                val scope = p0 as c2_2
                val composer = p1 as t_2
                var changed = p2 as Int
                // Fills the mask-6 bits from composer.g(scope), as kind 0 does from the band, and
                // then checks mask 19 against 18. scope is read in the body as well, where
                // scope.a(v3.o_2.b, 1.0f) becomes the text's modifier.
                if ((changed and 6) == 0) {
                    changed = changed or
                        if (composer.g(scope)) {
                            4
                        } else {
                            2
                        }
                }
                if (composer.Q(changed and 1, (changed and 19) != 18)) {
                    val text = com.google.common.reflect.d_2.B(composer, R.string.settings_log_out)
                    val textStyle =
                        (composer.k(f7_2.b) as e7_2).c
                    d7.b(
                        text, scope.a(v3.o_2.b, 1.0f),
                        0L, 0L, null, 0L, null,
                        null, 0L, 0, false,
                        0, 0, null, textStyle, composer, 0, 0, 65532
                    )
                    // m0_2.b gets n0_2.r() with tint x_2.c and flags 3120 and 4, and it runs after
                    // the log-out text within the same scope.
                    m0_2.b(
                        n0_2.r(),
                        null,
                        null, x_2.c,
                        composer,
                        3120, 4
                    )
                } else {
                    composer.T()
                }
                return Unit
            }

            19 -> {
                val scope = p0 as c2_2
                val composer = p1 as t_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 17) != 16)) {
                    // This is the only layout branch whose policy takes f2.i_2.g(8f). It passes
                    // flag 54 with v3.c_2.k, the literal text comes first, and the icon follows
                    // it.
                    val measurePolicy = z1_2.a(f2.i_2.g(8f), v3.c_2.k, composer, 54)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val modifier = v3.a_2.c(composer, v3.o_2.b)
                    val factory = g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    u_2.E(composer, measurePolicy, g_2.g)
                    u_2.E(composer, locals, g_2.f)
                    u_2.v(composer, keyHash, g_2.j)
                    u_2.A(composer, g_2.k)
                    u_2.E(composer, modifier, g_2.d)
                    val textStyle = (composer.k(f7_2.b) as e7_2).g
                    val contentColor = x_2.e
                    d7.b("Connect your Startnumber", null, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, textStyle, composer, 390, 0, 65530)
                    val iconModifier =
                        f2_2.j(v3.o_2.b, 20f)
                    // The icon vector is built once and cached.
                    var addCircle = zv.a_2.e
                    // zv.a_2.e is a field outside this class, not on the instance. Once any
                    // instance sets it, later kind 19 passes skip all the path calls; only a pass
                    // that finds it null builds the vector and stores it.
                    if (addCircle == null) {
                        // The builder is named Outlined.AddCircle and gets 24.0f for each of its
                        // four size inputs. The de.d_2(6, false) path is filled by two runs of
                        // calls, each ending in path.m(). Its a property then goes to h4.e_2.a
                        // with fill z0_2(x_2.b) before vectorBuilder.b() produces the stored
                        // value.
                        val vectorBuilder = h4.e_2("Outlined.AddCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = z0_2(x_2.b)
                        val path = de.d_2(6, false)
                        path.y(12.0f, 2.0f)
                        path.o(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.B(4.48f, 10.0f, 10.0f, 10.0f)
                        path.B(10.0f, -4.48f, 10.0f, -10.0f)
                        path.A(17.52f, 2.0f, 12.0f, 2.0f)
                        path.m()
                        path.y(17.0f, 13.0f)
                        path.v(-4.0f)
                        path.F(4.0f)
                        path.v(-2.0f)
                        path.F(-4.0f)
                        path.w(7.0f, 13.0f)
                        path.F(-2.0f)
                        path.v(4.0f)
                        path.w(11.0f, 7.0f)
                        path.v(2.0f)
                        path.F(4.0f)
                        path.v(4.0f)
                        path.F(2.0f)
                        path.m()
                        h4.e_2.a(vectorBuilder, path.a, fill)
                        addCircle = vectorBuilder.b()
                        zv.a_2.e = addCircle
                    }
                    // m0_2.b receives addCircle with the 20f iconModifier and contentColor, the
                    // same x_2.e used for the text.
                    m0_2.b(
                        addCircle, null, iconModifier,
                        contentColor, composer,
                        3504, 0
                    )
                    composer.q(true)
                } else {
                    composer.T()
                }
                return Unit
            }

            20 -> {
                val scope = p0 as z_2
                val composer = p1 as t_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 17) != 16)) {
                    // Builds two nested nodes. The outer one comes from w_2.a with cardModifier
                    // f2.c_2.B(v3.o_2.b, 16f). The inner one comes from z1_2.a and holds the
                    // image, a spacer, the title and another spacer.
                    val cardModifier = f2.c_2.B(v3.o_2.b, 16f)
                    val columnPolicy = w_2.a(f2.i_2.c, v3.c_2.m, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnModifier = v3.a_2.c(composer, cardModifier)
                    val factory = g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    // The g_2 setters are held in locals once and reused for both nodes. The inner
                    // node uses n_2.w for the hash and apply step, where the outer one uses u_2.v
                    // and u_2.A.
                    val setMeasurePolicy = g_2.g
                    u_2.E(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = g_2.f
                    u_2.E(composer, columnLocals, setLocals)
                    val setKeyHash = g_2.j
                    u_2.v(composer, columnHash, setKeyHash)
                    val applyKeyHash = g_2.k
                    u_2.A(composer, applyKeyHash)
                    val setModifier = g_2.d
                    u_2.E(composer, columnModifier, setModifier)
                    val rowPolicy = z1_2.a(f2.i_2.a, v3.c_2.k, composer, 48)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowModifier = v3.a_2.c(composer, v3.o_2.b)
                    // This second composer.d0() opens the inner row while the column is still
                    // open. The first composer.q(true) after the title is its match, so calls
                    // before it land in the row and calls after it land in the column.
                    composer.d0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    u_2.E(composer, rowPolicy, setMeasurePolicy)
                    u_2.E(composer, rowLocals, setLocals)
                    n_2.w(rowHash, composer, setKeyHash, composer, applyKeyHash)
                    u_2.E(composer, rowModifier, setModifier)
                    z1.o_2.c(
                        b5_2.x(R.drawable.tracx_plus, 0, composer),
                        null, f2_2.j(v3.o_2.b, 24f), null,
                        null, 0.0f, null, composer, g4.c_2.`$stable` or 0x1b0,
                        120
                    )
                    // spacing 8f feeds f2_2.n after the image and f2_2.d both before and after the
                    // description. The spacer after the title passes 4f to f2_2.n instead.
                    val spacing = 8f
                    f2.c_2.f(
                        composer,
                        f2_2.n(v3.o_2.b, spacing)
                    )
                    val title =
                        com.google.common.reflect.d_2.B(composer, R.string.event_profile_mibenix_card_title)
                    val typography = f7_2.b
                    val titleStyle =
                        (composer.k(typography) as e7_2).c
                    // The title color is AppColorPalette.primary, the only use of that palette in
                    // the class; the description uses x_2.c.
                    d7.b(
                        title, null, AppColorPalette.primary, 0L,
                        s_2.i, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        titleStyle, composer, 196992, 0, 65498
                    )
                    f2.c_2.f(
                        composer,
                        f2_2.n(v3.o_2.b, 4f)
                    )
                    composer.q(true)
                    f2.c_2.f(
                        composer,
                        f2_2.d(v3.o_2.b, spacing)
                    )
                    val description =
                        com.google.common.reflect.d_2.B(composer, R.string.event_profile_mibenix_card_description)
                    val descriptionStyle =
                        (composer.k(typography) as e7_2).g
                    d7.b(
                        description, null, x_2.c, 0L,
                        null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        descriptionStyle, composer, 384, 0, 65530
                    )
                    f2.c_2.f(composer, f2_2.d(v3.o_2.b, spacing))
                    // composer.Z(-255397037) followed straight by composer.q(false) emits nothing.
                    // The final composer.q(true) then matches the outer composer.d0().
                    composer.Z(-255397037)
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.T()
                }
                return Unit
            }

            21 -> return moreDetailsButton(p0, p1, p2)

            22 -> {
                // Kind 22 differs from every other branch: p2 is not read, there is no flag check,
                // and the value of modifier.j is returned instead of Unit. composer.Z(-2126899193)
                // and composer.q(false) bracket the whole body, including building that value.
                val modifier = p0 as r_2
                val composer = p1 as t_2
                composer.Z(-2126899193)
                val selectionColor = (composer.k(androidx.compose.foundation.text.selection.z1_2.a) as androidx.compose.foundation.text.selection.y1_2).a
                val invalid = composer.f(selectionColor)
                var drawBlock = composer.N()
                // A new drawBlock is built through g3.e_2(selectionColor, 9) only when
                // composer.f(selectionColor) is true or composer.N() returned the same object as
                // g3.n_2.a. In that case composer.k0 stores it; otherwise the value from
                // composer.N() is reused.
                if (invalid || drawBlock === g3.n_2.a) {
                    drawBlock = g3.e_2(selectionColor, 9)
                    composer.k0(drawBlock)
                }
                // The cast to xv.k_2 throws if the value held for drawBlock has another type.
                // modifier.j, called with the y3.h_2.f result, produces the value that kind 22
                // returns.
                val result = modifier.j(y3.h_2.f(v3.o_2.b, drawBlock as xv.k_2))
                composer.q(false)
                return result
            }

            23 -> {
                // Same body as kind 8: only requestLayout on the Flow, with p1 and p2 ignored.
                val flow = p0 as Flow
                flow.requestLayout()
                return Unit
            }

            24 -> return participantThisIsMeButton(p0, p1, p2)

            25 -> return itemContent(p0, p1, p2)

            26 -> return sendCheerButton(p0, p1, p2)

            27 -> return topAppBarContent(p0, p1, p2)

            28 -> return saveButton(p0, p1, p2)

            else -> {
                // Reached for every kind outside 0 to 28, including negative ones. p0 is cast to
                // tt.s0_2 and p1 to yt.c_2, so wrong types throw before the decision is made.
                val retryScope = p0 as tt.s0_2
                val request = p1 as yt.c_2
                val cause = p2 as Throwable
                // Timeouts and cancellations are not retried.
                val unwrapped = au.a_2.a(cause)
                // The three timeout types are tested on the value unwrapped by au.a_2.a, while
                // cancellation is tested on the original cause. The imported CancellationException
                // is java.util.concurrent's, which Kotlin's coroutine CancellationException
                // aliases on the JVM. As a result, an unwrapped SocketTimeoutException or a
                // cancelled coroutine yields false, and any other exception yields true.
                return !(unwrapped is HttpRequestTimeoutException ||
                    unwrapped is ConnectTimeoutException ||
                    unwrapped is SocketTimeoutException || cause is CancellationException)
            }
        }
    }
}
