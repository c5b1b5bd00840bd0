/*
 * Implements a one-argument function whose integer kind, fixed at construction, picks which of
 * many unrelated operations invoke runs on its untyped argument. Each branch casts the argument to
 * the type it expects, so a wrong argument type throws ClassCastException. The branches convert
 * between a packed Long and a pair of floats, set up a keyframe rotation, read race, POI and cache
 * data into lists or state objects, and clear RecyclerView adapters on bindings. Kinds 9, 11, 14,
 * 17 and 21 return Unit, and kinds 4, 15, 19 and 20 return constants, whatever the argument.
 */
package app.compare

import android.content.Context
import androidx.compose.foundation.text.selection.u0_2
import androidx.compose.material3.b4_2
import platform.AndroidCompositionLocals_androidKt
import app.databinding.RaceReplayBinding
import app.databinding.SponsorListBinding
import app.map.MapEntry
import app.map.PoiOverlayState
import app.map.WeatherStateNone
import app.mapping.TimingLoopMappers
import app.dao.l1_2
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.PoiCache
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.global.Feature

/**
 * The kind is read on every call and is never changed, so one instance always runs the same
 * branch.
 */
public class FeatureLambda(@JvmField public val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 -> (p1 as MapEntry).item.id
            1 -> {
                val offset = p1 as a4.b_2
                // Unpacks the Long so that the high 32 bits become the first float and the low 32
                // bits the second. This is the reverse of kind 2.
                val packed = offset.a
                // An unspecified offset maps to the shared unspecified vector
                if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    x1.l_2(
                        Float.fromBits((packed shr 32).toInt()),
                        Float.fromBits((0xffffffffL and offset.a).toInt())
                    )
                } else {
                    u0_2.a
                }
            }
            2 -> {
                val vector = p1 as x1.l_2
                // Puts a in the high 32 bits and b in the low 32 bits. b's sign-extended bits are
                // masked so that a negative float cannot overwrite the high half. For example, a =
                // 1.0f and b = 0.0f give 0x3F80000000000000.
                a4.b_2((vector.b.toRawBits().toLong() and 0xffffffffL) or (vector.a.toRawBits().toLong() shl 32))
            }
            3 -> {
                z4.z_2.h(p1 as z4.b0_2)
                Unit
            }
            4 -> true
            5 -> {
                z4.z_2.h(p1 as z4.b0_2)
                Unit
            }
            6 -> {
                (p1 as z4.b0_2).a(z4.w_2.x, Unit)
                Unit
            }
            7 -> {
                val keyframes = p1 as x1.f0_2
                // One full turn over six seconds, holding at each quarter
                keyframes.a = 6000
                // Each quarter turn rises over 300 ms and then holds for 1200 ms. The rotation
                // reaches 90 at 300 and holds to 1500, reaches 180 at 1800 and holds to 3000, and
                // so on until it reaches 360 at 4800 and holds to the end.
                keyframes.a(300, 90.0f).b = f3.l_2.a
                keyframes.a(1500, 90.0f)
                keyframes.a(1800, 180.0f)
                keyframes.a(3000, 180.0f)
                keyframes.a(3300, 270.0f)
                keyframes.a(4500, 270.0f)
                keyframes.a(4800, 360.0f)
                keyframes.a(6000, 360.0f)
                Unit
            }
            8 -> {
                (p1 as z4.b0_2).a(z4.w_2.l, true)
                Unit
            }
            9 -> Unit
            10 -> {
                val values = p1 as List<*>
                // The list must have at least three Number elements; a shorter list throws
                // IndexOutOfBoundsException, and any further elements are ignored.
                b4_2(
                    (values[0] as Number).toFloat(),
                    (values[1] as Number).toFloat(),
                    (values[2] as Number).toFloat()
                )
            }
            11 -> Unit
            12 -> {
                val node = p1 as androidx.compose.material3.internal.b0_2
                node.p = false
                androidx.compose.ui.node.l_2.m(node)
                false
            }
            13 -> {
                val composer = p1 as l1_2
                val context = g3.u_2.z(composer, AndroidCompositionLocals_androidKt.b) as Context
                // TV (leanback) devices get the alternate value
                if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                    b2.c_2.c
                } else {
                    b2.f_2.b
                }
            }
            14 -> Unit
            15 -> true
            16 -> {
                // Returns false only for a non-null event whose a equals 2; a null event gives
                // true.
                val event = p1 as androidx.compose.ui.input.pointer.g0_2?
                !(event != null && event.a == 2)
            }
            17 -> Unit
            // Kind 18, and every kind outside 0 to 27, detaches the adapter from a binding's
            // RecyclerView. The two branches differ only in the binding type.
            18 -> {
                (p1 as RaceReplayBinding).recyclerView.adapter = null
                Unit
            }
            19 -> 0.2
            20 -> 0
            21 -> Unit
            22 -> (p1 as Race?)?.name
            23 -> {
                // A null race gives an empty list rather than null.
                val loops = (p1 as Race?)?.timingLoops ?: emptyList()
                // Hidden loops are dropped and the remaining loops keep their order.
                loops.filter { !it.isHidden }.map { TimingLoopMappers.toItem(it) }
            }
            24 -> {
                val (first, second) = p1 as Pair<*, *>
                // Puts the second list ahead of the first and treats a null list as empty. For
                // example, (A, null) gives [A] and (A, B) gives B's items followed by A's.
                buildList<Any?> {
                    addAll((second as List<*>?) ?: emptyList<Any?>())
                    addAll((first as List<*>?) ?: emptyList<Any?>())
                }
            }
            25 -> {
                // A missing visibility flag becomes false and missing POIs become an empty list;
                // only the selection may stay null.
                val (visible, pois, selected) = p1 as Triple<*, *, *>
                PoiOverlayState(
                    (visible as Boolean?) ?: false,
                    (pois as List<Poi>?) ?: emptyList(),
                    selected as Poi?
                )
            }
            // Gives true only when the weather feature is enabled and the state is not
            // WeatherStateNone.
            26 -> if (!Feature.WEATHER.isEnabled() || p1 is WeatherStateNone) false else true
            // A null cache yields an empty list.
            27 -> (p1 as PoiCache?)?.pois ?: emptyList<Any?>()
            else -> {
                (p1 as SponsorListBinding).recyclerView.adapter = null
                Unit
            }
        }
    }
}
