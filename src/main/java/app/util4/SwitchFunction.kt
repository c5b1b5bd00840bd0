/*
 * Turns an integer id into one of several single-argument operations, so one class can stand in
 * wherever a (Any?) -> Any? is expected. AtomicImmutableMap.clear, for example, uses id 1. The
 * cases cover several jobs: emptying persistent collections, registering plugin handlers,
 * configuring auth and client settings, setting the global Injector.component, saving unit
 * preferences, and converting between vector types and 64-bit packed pairs of floats. Every case
 * casts its input first, so a mismatched input throws ClassCastException.
 */
package app.util4

import androidx.camera.core.impl.utils.executor.h_2
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.text.input.k_2
import animation.AnimationStep
import animation.Vector1D
import animation.Vector2D
import app.util6.putPreference
import auth.AuthSettings
import core.AppComponent
import databinding.FragmentRaceListBottomSheetBinding
import dimension.DpPoint
import dimension.DpValue
import dimension.IntPoint
import geometry.OffsetValue
import geometry.SizeValue
import injection.Injector
import io.github.jan.supabase.auth.FlowType
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import modules.AppModules
import network.ClientSettings
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.data.model.UnitSpeed
import nu.veldezo.event_core.data.model.UnitTemperature
import persistentlist.PersistentListView
import persistentlist.SmallVector
import persistentmap.PersistentMapView
import pluginapi.PluginBuilder
import pluginapi.PluginHooks
import pluginsetup.PluginEntry
import pluginsetup.PluginSettings
import pluginsetup.RequestHandler
import pluginsetup.ResponseHandler
import app.preferences.AppPreferences
import setup.SetupRegistry
import setup.SetupScope
import units.MeasurementUnit

/**
 * Bundles several small single-argument functions; [id] selects which one [invoke] runs.
 */
class SwitchFunction(val id: Int) : (Any?) -> Any? {

    /**
     * The return type depends on the case. Cases that only cause side effects return Unit, case 3
     * returns a String, case 14 returns a Boolean, and the conversions return the converted value.
     * Any id outside 0..28 reaches the IntPoint case.
     */
    override fun invoke(input: Any?): Any? {
        return when (id) {
            // A non-empty list becomes SmallVector.EMPTY, while an empty list is returned as the
            // same instance, so identity checks that follow see no change.
            0 -> {
                val list = input as PersistentListView<*>
                if (!list.isEmpty()) SmallVector.EMPTY else list
            }
            // Follows the same pattern for maps: a non-empty map is replaced by h_2.s(), and an
            // empty one is returned unchanged.
            1 -> {
                val map = input as PersistentMapView<*, *>
                if (!map.isEmpty()) h_2.s() else map
            }
            2 -> {
                // The config must be PluginSettings. The request handler and the response handler
                // receive the same list and set instances.
                val builder = input as PluginBuilder
                val settings = builder.config as PluginSettings
                val list = settings.list
                val set = settings.set
                builder.on(PluginHooks.requestHook, RequestHandler(list, set, null, builder))
                builder.on(PluginHooks.responseHook, ResponseHandler(list, set, null, builder))
                Unit
            }
            3 -> (input as PluginEntry).value.toString()
            4 -> {
                (input as AuthSettings).flowType = FlowType.PKCE
                Unit
            }
            5 -> {
                (input as ClientSettings).timeout = 5.toDuration(DurationUnit.SECONDS)
                Unit
            }
            // Writes the global component, which replaces any component stored earlier.
            6 -> {
                Injector.component = input as AppComponent
                Unit
            }
            // Cases 7, 8, 9, 15 and 16 only check the input type and then return Unit.
            7 -> {
                input as List<*>
                Unit
            }
            8 -> {
                input as k_2
                Unit
            }
            9 -> {
                input as Participant
                Unit
            }
            10 -> {
                // Passes a new SwitchFunction(11) along with the scope. Case 11 registers
                // AppModules.base before AppModules.extra.
                com.bumptech.glide.c_2.A(input as SetupScope, SwitchFunction(11))
                Unit
            }
            11 -> {
                val registry = input as SetupRegistry
                registry.register(AppModules.base)
                registry.register(AppModules.extra)
                Unit
            }
            12 -> {
                val binding = input as FragmentRaceListBottomSheetBinding
                // Setting the adapter to null means the RecyclerView no longer holds a reference
                // to its adapter.
                binding.recyclerView.adapter = null
                Unit
            }
            13 -> {
                // Stores the chosen measurement unit under its preference key
                val type = input as MeasurementUnit
                // Each unit kind is saved under its own key and applied straight away. A unit that
                // matches none of the three kinds writes nothing.
                if (type is UnitSpeed) {
                    val editor = AppPreferences.defaultPreferences.edit()
                    putPreference(editor, "unit_speed" to type.name)
                    editor.apply()
                } else if (type is UnitDistance) {
                    val editor = AppPreferences.defaultPreferences.edit()
                    putPreference(editor, "unit_distance" to type.name)
                    editor.apply()
                } else if (type is UnitTemperature) {
                    val editor = AppPreferences.defaultPreferences.edit()
                    putPreference(editor, "unit_temperature" to type.name)
                    editor.apply()
                }
                Unit
            }
            // This is true for every sheet state except HalfExpanded.
            14 -> (input as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
            15 -> {
                input as Throwable
                Unit
            }
            16 -> {
                input as AnimationStep
                Unit
            }
            17 -> {
                (input as Function0<*>).invoke()
                Unit
            }
            18 -> Vector1D(input as Float)
            19 -> Vector1D((input as Int).toFloat())
            // Conversion through toInt() truncates toward zero, so 2.9f becomes 2.
            20 -> (input as Vector1D).value.toInt()
            21 -> Vector1D((input as DpValue).value)
            22 -> DpValue((input as Vector1D).value)
            23 -> {
                val point = input as DpPoint
                // The high 32 bits hold the raw bits of the first float and the low 32 bits hold
                // the second. For example, 0x3F800000_40000000 unpacks to (1.0, 2.0).
                Vector2D(
                    Float.fromBits((point.packedValue shr 32).toInt()),
                    Float.fromBits((point.packedValue and 0xffffffffL).toInt())
                )
            }
            24 -> {
                val vector = input as Vector2D
                // The mask is needed because toLong() sign-extends. Without it, a negative v2 such
                // as -1.0f (0xBF800000) would set all 32 high bits and overwrite v1.
                val packed = (vector.v1.toRawBits().toLong() shl 32) or (vector.v2.toRawBits().toLong() and 0xffffffffL)
                DpPoint(packed)
            }
            25 -> {
                val size = input as SizeValue
                // This uses the same bit layout as case 23, applied to SizeValue.
                Vector2D(
                    Float.fromBits((size.packedValue shr 32).toInt()),
                    Float.fromBits((size.packedValue and 0xffffffffL).toInt())
                )
            }
            26 -> {
                val vector = input as Vector2D
                val packed = (vector.v1.toRawBits().toLong() shl 32) or (vector.v2.toRawBits().toLong() and 0xffffffffL)
                SizeValue(packed)
            }
            27 -> {
                // This uses the same bit layout as case 23, applied to OffsetValue.
                val offset = input as OffsetValue
                Vector2D(
                    Float.fromBits((offset.packedValue shr 32).toInt()),
                    Float.fromBits((offset.packedValue and 0xffffffffL).toInt())
                )
            }
            28 -> {
                val vector = input as Vector2D
                val packed = (vector.v1.toRawBits().toLong() shl 32) or (vector.v2.toRawBits().toLong() and 0xffffffffL)
                OffsetValue(packed)
            }
            else -> {
                val packed = (input as IntPoint).packedValue
                // Here the halves are read as signed integers and converted numerically, not by
                // their bits. A low half of 0xFFFFFFFF therefore gives -1.0.
                Vector2D((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
        }
    }
}
