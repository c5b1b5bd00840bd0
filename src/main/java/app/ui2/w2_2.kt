/*
 * Holds two Compose content lambdas over an x2_2 composition, chosen by a. Mode 0 calls
 * AndroidCompositionLocals_androidKt.a with the composition's a field and the content c. Mode 1
 * prepares the view, obtains two v2_2 values and then hosts a new mode-0 w2_2 as its content, so a
 * mode-1 call ends up running mode 0. Both modes run their body only when composer.Q returns true,
 * and otherwise call composer.T.
 */
package app.ui2

import android.view.View
import platform.AndroidCompositionLocals_androidKt
import com.mylaps.eventapp.tamarackottawaraceweekend.R

class w2_2(
    @JvmField val b: x2_2,
    @JvmField val c: (Any?, Any?) -> Any?,
    @JvmField val a: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2),
    (Any?, Any?) -> Any? {
    override operator fun invoke(
        composerArg: Any?,
        changedArg: Any?,
    ): Any? =
        when (a) {
            0 -> {
                val composer = composerArg as g3.t_2
                val intValue = (changedArg as Number).toInt()
                // Q receives bit 0 of the changed flags and whether bits 0 and 1 differ from the
                // value 2.
                if (composer.Q(intValue and 0x00000001, (intValue and 0x00000003) != 0x00000002)) {
                    AndroidCompositionLocals_androidKt.a(b.a, c, composer, 0x00000000)
                } else {
                    composer.T()
                }
                Unit
            }
            else -> {
                val composer = composerArg as g3.t_2
                val intValue = (changedArg as Number).toInt()
                if (composer.Q(intValue and 0x00000001, (intValue and 0x00000003) != 0x00000002)) {
                    val composition = b

                    val view: View = composition.a
                    val tag = view.getTag(R.id.inspection_slot_table_set)
                    // The set is looked up under the inspection_slot_table_set tag on the view,
                    // then on its direct parent only; a tag of another type counts as absent, so
                    // set may stay null.
                    val set =
                        tag as? MutableSet<Any?>
                            ?: run {
                                val parent = view.parent
                                val parentView =
                                    if (parent is View) {
                                        parent
                                    } else {
                                        null
                                    }
                                val viewTag = parentView?.getTag(R.id.inspection_slot_table_set)
                                val set = viewTag as? MutableSet<Any?>

                                set
                            }

                    // Only when a set is found is composer.y() added to it, the composer fields q
                    // and C set, and the writer's e and f copied from its slot table; with no set
                    // this whole step is skipped.
                    if (set != null) {
                        set.add(composer.y())
                        composer.q = true
                        composer.C = true
                        composer.c.c()
                        composer.H.c()

                        val writer = composer.I
                        val slotTable = writer.a
                        writer.e = slotTable.j
                        writer.f = slotTable.k
                    }

                    val index0 = 0x00000000
                    val index1 = 0x00000001

                    var changed =
                        composer.i(composition)

                    var value = composer.N()

                    // A new v2_2 (index 0 here, index 1 below) is built and passed to composer.k0
                    // only when composer.i(composition) is true or composer.N() returned g3.n_2.a;
                    // otherwise the value from N is used as it is.
                    if (changed || value == g3.n_2.a) {
                        value =
                            v2_2(
                                composition,
                                null,
                                index0,
                            )
                        composer.k0(value)
                    }

                    g3.u_2.f(composer, view, value as (Any?, Any?) -> Any?)

                    changed =
                        composer.i(composition)

                    value = composer.N()

                    if (changed || value == g3.n_2.a) {
                        value =
                            v2_2(
                                composition,
                                null,
                                index1,
                            )
                        composer.k0(value)
                    }

                    g3.u_2.f(composer, view, value as (Any?, Any?) -> Any?)
                    // The possibly null set goes to u3.f_2.a.a, and the content is a mode-0 w2_2
                    // wrapped by o3.d_2.d under a fixed integer key.
                    g3.u_2.a(
                        u3.f_2.a.a(set),
                        o3.d_2.d(
                            -280240369,
                            w2_2(
                                composition,
                                c,
                                0,
                            ),
                            composer,
                        ),
                        composer,
                        56,
                    )
                } else {
                    composer.T()
                }
                Unit
            }
        }
}
