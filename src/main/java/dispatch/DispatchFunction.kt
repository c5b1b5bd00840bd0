/*
 * Implements a single one-argument function whose behaviour is fixed by the integer kind given at
 * construction. invoke branches on that kind and casts its argument to the type the branch
 * expects, so passing the wrong type throws ClassCastException. The branches cover several jobs:
 * clearing list adapters on view bindings, building selectable items from filter presets, testing
 * single characters for separators and digits, registering JSON element descriptors, rendering a
 * map entry as a key and value, and measuring text back to the previous boundary. Any kind above
 * 28 falls through to the last branch.
 */
package dispatch

import androidx.compose.foundation.text.selection.c1_2
import androidx.compose.ui.text.input.f_2
import androidx.lifecycle.m1_2
import boundary.BoundaryFinders
import databinding.EventsListBinding
import databinding.GlobalProfileBinding
import descriptor.DescriptorBuilder
import extras.InitializerScope
import filter.EventFilterState
import functions.OneArgFunction
import holder.ValueHolder
import items.ParticipantItem
import json.StringQuoter
import jsonelement.DescriptorSupplier
import jsonelement.JsonValue
import jsonelement.LazyDescriptor
import lambdas.IndexedLambda
import lookup.NameLookup
import navigation.Destination
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.global.Feature
import nu.veldezo.shared.data.model.Gender
import options.OptionKeys
import options.OptionsBuilder
import app.profile.ShareQrCode
import store.Store
import timeformat.DurationFormat
import viewmodel.StateViewModel
import java.time.Duration

class DispatchFunction(@JvmField val kind: Int) : OneArgFunction {

    /**
     * Kinds 4, 8, 16, 17, 26, 27 and 28 never read the argument, so any value, including null, is
     * accepted there.
     */
    override fun invoke(event: Any?): Any? = when (kind) {
        0 -> event == null
        1 -> {
            val binding = event as EventsListBinding
            // Both lists drop their adapters, so after this call the binding's lists no longer
            // refer to them.
            binding.primaryList.adapter = null
            binding.secondaryList.adapter = null
            Unit
        }
        2 -> {
            // A null preset list gives an empty result through orEmpty rather than null.
            val (selectedPreset, availablePresets, stepModels) =
                event as Triple<EventFilterPreset?, List<EventFilterPreset>?, EventFilterState?>
            // A preset is marked selected only when it equals the selected preset and its filter
            // equals the current state, and a null state compares against a default
            // EventFilterState(). For example, if preset A is selected, the state is null and
            // A.filter equals EventFilterState(), then A's item is marked true.
            availablePresets?.map { preset ->
                ParticipantItem(
                    preset,
                    preset == selectedPreset && preset.filter == (stepModels
                        ?: EventFilterState()),
                )
            }.orEmpty()
        }
        3 -> {
            (event as OptionsBuilder).put(OptionKeys.entry, Unit)
            Unit
        }
        4 -> Feature.TRACX_PLUS.isEnabled()
        5 -> {
            (event as GlobalProfileBinding).recyclerView.adapter = null
            Unit
        }
        6 -> event is ShareQrCode
        7 -> (event as Pair<String, String>).first
        8 -> Store.StoreViewModel()
        9 -> DurationFormat.format(event as Duration, false, true, null, 22)
        10 -> NameLookup.find(event as String)
        11 -> Gender.valueOf(event as String)
        12 -> StateViewModel(m1_2.d(event as InitializerScope))
        // The parent is returned only when this destination is its start destination
        13, 14 -> (event as Destination).parent?.takeIf { permission ->
            val nav = event.info
            permission.startInfo.startId == nav.id
        }
        15 -> (event as Destination).info.id
        16 -> Unit
        17 -> Unit
        // A boxed Char equals only another Char, so the string "-" or any non-Char argument makes
        // kinds 18 to 22 return false instead of throwing.
        18 -> event == '-'
        19 -> event == '-'
        20 -> event == 'T' || event == 't'
        21 -> event == ':'
        22 -> event == ':'
        // Unlike kinds 18 to 22, this branch casts its argument, so a non-Char throws.
        23 -> (event as Char) in '0'..'9'
        24 -> {
            // Each JSON element kind gets a lazily resolved descriptor
            val builder = event as DescriptorBuilder
            DescriptorBuilder.addElement(builder, "JsonPrimitive", LazyDescriptor(IndexedLambda(29)))
            DescriptorBuilder.addElement(builder, "JsonNull", LazyDescriptor(DescriptorSupplier(0)))
            DescriptorBuilder.addElement(builder, "JsonLiteral", LazyDescriptor(DescriptorSupplier(1)))
            DescriptorBuilder.addElement(builder, "JsonObject", LazyDescriptor(DescriptorSupplier(2)))
            DescriptorBuilder.addElement(builder, "JsonArray", LazyDescriptor(DescriptorSupplier(3)))
            Unit
        }
        25 -> {
            val (key, value) = event as Map.Entry<String, JsonValue>
            val sb = java.lang.StringBuilder()
            StringQuoter.appendQuoted(key, sb)
            // The key goes through StringQuoter, but the value is appended with its own toString,
            // giving a key:value fragment where only the key is quoted.
            sb.append(':').append(value).toString()
        }
        26 -> ValueHolder.value
        27 -> Unit
        28 -> Unit
        else -> {
            // Length from the previous code point (or emoji) boundary up to the selection end
            val state = event as c1_2
            val entry = state.g.b
            // Only the low 32 bits of state.f are taken as the cursor; for example,
            // 0x0000000500000003 gives a cursor of 3.
            val cursor = (state.f and 0xffffffffL).toInt()
            val end = if (cursor > 0) {
                // Without a boundary finder, the code steps back exactly one code point from the
                // cursor.
                val iterator = BoundaryFinders.current()
                if (iterator == null) {
                    if (cursor > 0) Character.offsetByCodePoints(entry, cursor, -1)
                    else -1
                } else {
                    // The search starts at cursor - 1, and a negative result falls back to
                    // stepping back one code point.
                    val pos = iterator.findStart(entry, cursor - 1)
                    if (pos >= 0) pos
                    else if (cursor > 0) Character.offsetByCodePoints(entry, cursor, -1)
                    else -1
                }
            } else {
                -1
            }
            // With the cursor at 0 there is no preceding text, so the result is null.
            if (end == -1) null
            else {
                // The result is the cursor minus the boundary; for example, a cursor of 5 after a
                // surrogate pair at 3..4 gives a boundary of 3 and a length of 2.
                f_2((state.f and 0xffffffffL).toInt() - end, 0)
            }
        }
    }
}
