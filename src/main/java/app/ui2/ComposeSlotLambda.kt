/*
 * Packs ten behaviours into one three-argument function object, chosen by the caseIndex given at
 * construction. Case 0 reads a status code from p3 and returns a Boolean. Every other case returns
 * Unit. Most cases cast p2 to t_2 and p3 to an Int of flags, then either emit text, icons or a
 * layout node through p2 or call its T method. Only case 7 reads p1, and any caseIndex outside 0
 * to 8 falls to the else branch.
 */
package app.ui2

import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material.j4_2
import androidx.compose.material.n2_2
import androidx.compose.ui.node.g_2

import app.dao.t_2
import app.dao.u_2

import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.b5_2
import com.google.common.reflect.d_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.skydoves.landscapist.transformation.blur.BlurTransformationPlugin

import selection.EventSelection

import f2.f2_2
import f2.p_2
import f2.z1_2

/**
 * caseIndex is fixed per instance, so an instance always runs the same branch. The arguments are
 * untyped and each branch casts them, so arguments of other types throw ClassCastException.
 */
class ComposeSlotLambda(private val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Retry only on server errors (5xx)
                val response = p3 as pt.f_2
                val statusCode = response.e().a
                // The code is the a field of the result of e() on p3. The range is inclusive: 500
                // and 599 give true, while 499 and 600 give false.
                return statusCode in 500..599
            }
            1 -> {
                // Empty-state text
                val composer = p2 as t_2
                val changed = p3 as Int

                // The first argument is bit 0 of changed. The second is false only when bit 4 is
                // set and bit 0 is clear: changed 16 gives 16 and 0x11 = 16, so false, while 17
                // gives 17 and so true. Cases 2, 3, 4, 8 and else use the same test.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val text = d_2.B(composer, R.string.no_data)
                    d7.b(
                        text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(f7_2.b) as e7_2).i, composer, 0, 0, 65534
                    )
                } else {
                    composer.T()
                }
                return Unit
            }
            2 -> {
                // Send button content: label followed by the send icon
                val composer = p2 as t_2
                val changed = p3 as Int

                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = v3.o_2.b
                    // The measure policy is built before the node starts, from f2.i_2.a and
                    // v3.c_2.k with flag 48. Below, it is stored under key g_2.g.
                    val rowMeasurePolicy = z1_2.a(f2.i_2.a, v3.c_2.k, composer, 48)
                    // This is read from the T field of composer, not from the T() call used in the
                    // else branch, and is written under key g_2.j.
                    val compositeKeyHash = composer.T.hashCode()
                    val compositionLocalMap = composer.m()
                    val modifier1 = v3.a_2.c(composer, modifier)
                    val nodeFactory = g_2.b

                    // Start the row node
                    composer.d0()
                    // Exactly one of l(nodeFactory) or n0() runs, depending on S, after d0() and
                    // before any property is written.
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }

                    // The five writes pair each value with a g_2 key in a fixed order: measure
                    // policy, local map, key hash, g_2.k, then modifier. Child content and the
                    // closing q(true) come only after them.
                    u_2.E(composer, rowMeasurePolicy, g_2.g)
                    u_2.E(composer, compositionLocalMap, g_2.f)
                    u_2.v(composer, compositeKeyHash, g_2.j)
                    u_2.A(composer, g_2.k)
                    u_2.E(composer, modifier1, g_2.d)

                    // Row contents
                    val text = d_2.B(composer, R.string.send)
                    val textColor = b4.x_2.e
                    val textFontSize = e_2.s(16)
                    val textFontWeight = e5.s_2.h

                    d7.b(
                        text, null, textColor, textFontSize, textFontWeight, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 200064, 0, 131026
                    )

                    f2.c_2.f(composer, f2_2.n(modifier, 8))

                    val arrowIcon = b5_2.x(R.drawable.ic_send, 0, composer)
                    val arrowIconDesc = d_2.B(composer, R.string.send_cheer)
                    val arrowSize = f2_2.j(modifier, 18)

                    n2_2.a(
                        arrowIcon, arrowIconDesc, arrowSize, textColor, composer,
                        g4.c_2.`$stable` or 0xd80, 0
                    )

                    // End the row node
                    composer.q(true)
                } else {
                    // When the test fails, d0 and q(true) are both skipped, so no row node is
                    // opened or closed.
                    composer.T()
                }
                return Unit
            }

            3 -> {
                // Full-width box with a centered indicator
                val composer = p2 as t_2
                val changed = p3 as Int

                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = v3.o_2.b
                    // The full-width fraction applies only to the box. The indicator inside uses
                    // the plain modifier sized by f2_2.j with 48, aligned by v3.c_2.e.
                    val boxModifier = f2_2.c(modifier, 1.0f)
                    val boxMeasurePolicy = p_2.d(v3.c_2.a, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val compositionLocalMap = composer.m()
                    val modifier1 = v3.a_2.c(composer, boxModifier)
                    val nodeFactory = g_2.b

                    // Start the box node
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }

                    u_2.E(composer, boxMeasurePolicy, g_2.g)
                    u_2.E(composer, compositionLocalMap, g_2.f)
                    u_2.v(composer, compositeKeyHash, g_2.j)
                    u_2.A(composer, g_2.k)
                    u_2.E(composer, modifier1, g_2.d)

                    val modifier2 = f2_2.j(modifier, 48)

                    // Box contents
                    j4_2.b(0.0f, 0, 0, 30, 0L, 0L, composer, f2.t_2.a.a(modifier2, v3.c_2.e))

                    // End the box node
                    composer.q(true)
                } else {
                    composer.T()
                }
                return Unit
            }
            4 -> {
                // Full-width "add" label
                val composer = p2 as t_2
                val changed = p3 as Int

                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // This case opens no layout node; the full-width modifier goes straight to the
                    // text, and its style is the j field rather than the i field used in case 1.
                    val modifier = f2_2.c(v3.o_2.b, 1.0f)
                    val text = d_2.B(composer, R.string.add)
                    val textStyle = (composer.k(f7_2.b) as e7_2).j

                    d7.b(
                        text, modifier, b4.x_2.e, 0L, null, 0L, null, k5.j_2(3), 0L, 0, false, 0, 0, null,
                        textStyle, composer, 432, 0, 65016
                    )
                } else {
                    composer.T()
                }
                return Unit
            }
            // Returns at once without reading or casting any argument, so arguments of any type
            // are accepted; case 6 behaves the same.
            5 -> {
                // No content
                return Unit
            }
            6 -> {
                // No action
                return Unit
            }
            7 -> {
                // Adds a blur to the image
                val imageComponent = p1 as uq.a_2
                val composer = p2 as t_2
                var changed = p3 as Int

                // When neither bit 1 nor bit 2 of changed is set, one of them is filled in from
                // composer.g(imageComponent): 4 when it returns true, 2 when false. With changed 0
                // the result is 2 or 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(imageComponent)) 4 else 2)
                }

                // Mask 0x13 also covers bit 1: changed 18 stays 18 and gives false, so only T
                // runs, while changed 2 gives 2 and true.
                if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
                    // Each passing call appends a new BlurTransformationPlugin(20) to
                    // imageComponent.a, so repeated calls on one component add one more each time.
                    imageComponent.a.add(BlurTransformationPlugin(20))
                } else {
                    composer.T()
                }
                return Unit
            }
            8 -> {
                // Share button content: icon followed by the label
                val composer = p2 as t_2
                val changed = p3 as Int

                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val painter = b5_2.x(R.drawable.ic_share, 0, composer)

                    n2_2.a(
                        painter, null, null, EventSelection.f(composer), composer,
                        g4.c_2.`$stable` or 0x30, 4
                    )

                    val text = d_2.B(composer, R.string.general_share_article)
                    val textModifier = f2.c_2.F(v3.o_2.b, 8, 0.0f, 0.0f, 0.0f, 14)
                    val textStyle = (composer.k(f7_2.b) as e7_2).j

                    d7.b(
                        text, textModifier, EventSelection.f(composer), 0L, e5.s_2.h, 0L, null, null, 0L, 0,
                        false, 0, 0, null, textStyle, composer, 196656, 0, 65496
                    )
                } else {
                    composer.T()
                }
                return Unit
            }
            else -> {
                // Share button content: icon followed by the label
                val composer = p2 as t_2
                val changed = p3 as Int

                // This branch emits the same icon and label with the same flags as case 8.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val painter = b5_2.x(R.drawable.ic_share, 0, composer)

                    n2_2.a(
                        painter, null, null, EventSelection.f(composer), composer,
                        g4.c_2.`$stable` or 0x30, 4
                    )

                    val text = d_2.B(composer, R.string.general_share_article)
                    val textModifier = f2.c_2.F(v3.o_2.b, 8, 0.0f, 0.0f, 0.0f, 14)
                    val textStyle = (composer.k(f7_2.b) as e7_2).j

                    d7.b(
                        text, textModifier, EventSelection.f(composer), 0L, e5.s_2.h, 0L, null, null, 0L, 0,
                        false, 0, 0, null, textStyle, composer, 196656, 0, 65496
                    )
                } else {
                    composer.T()
                }
                return Unit
            }
        }
    }
}
