/*
 * Implements several single-method callback interfaces in one class and uses the `module` number,
 * fixed at construction, to pick the behaviour of the methods that branch. The insets listener and
 * `apply_2` switch on `module`, while the other overrides ignore it. `apply_2` with module 12 maps
 * a list through a fresh instance built with module 14.
 */
package event.list

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.mapping.MappingFunction
import com.google.android.gms.maps.model.Marker
import com.google.common.collect.k0_2
import com.google.common.collect.s_2
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import li.q_2
import o8.u0_2
import o8.x_2
import p9.o_2
import x7.s0_2

/**
 * Shared implementation of several single-method callbacks, selected by [module]
 */
class DispatchingCallback(
    val module: Int
) : OnApplyWindowInsetsListener,
    uk.g_2,
    com.google.common.base.m_2,
    f0.a_2,
    a8.h_2,
    j9.g_2,
    p6.c_2,
    v8.p_2,
    yh.d_2,
    dn.f_2 {

    /**
     * Ignores `mapper` and always yields an instance with module 6, which makes `apply_2` return
     * `n1.g_2.b` for a null input.
     */
    constructor(mapper: MappingFunction) : this(6)

    /**
     * Every branch does the same thing, including the `else` branch that catches any module other
     * than 0, 7, 17 and 18. Each pads the view by the insets for mask 647 and returns `insets`
     * unconsumed, so child views still receive them.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (module) {
            0 -> {
                // EventsListFragment
                val bars = insets.getInsets(647)
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
            7 -> {
                // ProfileQrBottomSheetFragment
                val bars = insets.getInsets(647)
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
            17 -> {
                // ProfileSetupLiveTrackingFragment
                val bars = insets.getInsets(647)
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
            18 -> {
                // ProfileSetupPrivacyFragment
                val bars = insets.getInsets(647)
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
            else -> {
                // ProfileSetupStartNumberFragment
                val bars = insets.getInsets(647)
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
        }
    }

    // Accepts the COMM and MLLT frame ids
    override fun a(version: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        // When `version` is 2 the fourth id is not checked. In that case only the first three ids
        // must match either triple.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || version == 2) ||
            id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || version == 2)
    }

    /**
     * Reads `b` from the value but keeps nothing. A value that is not a `u0_2` throws
     * `ClassCastException`.
     */
    override fun accept(value: Any?) {
        (value as u0_2).b.javaClass
    }

    /**
     * Branches such as 2, 23 and 24 only cast or read a field, and a wrong input type throws
     * `ClassCastException`. Module 12 maps each element of `x_2.g().b` through
     * `DispatchingCallback(14)`, whose branch returns each `s0_2`'s `c`. Any module not listed
     * just returns the value cast to `o_2`.
     */
    override fun apply_2(value: Any?): Any? {
        return when (module) {
            2 -> value as q_2
            6 -> {
                value as Void?
                n1.g_2.b
            }
            9 -> {
                value as List<*>?
                null
            }
            11 -> (value as v8.m_2).javaClass.simpleName
            12 -> k0_2.y(s_2.t((value as x_2).g().b, DispatchingCallback(14)))
            14 -> (value as s0_2).c
            23 -> (value as s9.a_2).b
            24 -> (value as s9.a_2).c
            else -> value as o_2
        }
    }

    /**
     * Always returns false, whatever the module.
     */
    override fun b(): Boolean = false

    /**
     * Builds a new one-element array on every call.
     */
    override fun d(): Array<v8.m_2> = arrayOf(p9.k_2(s9.g_2.g3, 16))

    override fun e(container: androidx.compose.ui.text.q_2): Any = FirebaseInstallationsRegistrar.a(container)

    /**
     * Missing int keys fall back to -1. A missing byte-array key passes null, because
     * `Bundle.getByteArray` returns null when the key is absent.
     */
    override fun f(bundle: Bundle): yh.e_2 {
        return pj.b_2(
            bundle.getInt(pj.b_2.f, -1),
            bundle.getInt(pj.b_2.g, -1),
            bundle.getInt(pj.b_2.h, -1),
            bundle.getByteArray(pj.b_2.i)
        )
    }

    // ParticipantDetailBottomSheetFragment
    override fun i(marker: Marker): Boolean = true

    companion object {
        @JvmStatic
        fun socManufacturer(): String = Build.SOC_MANUFACTURER
    }
}
