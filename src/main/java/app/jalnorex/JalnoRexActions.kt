/*
 * Reacts to values emitted for the points-of-interest bottom sheet, with the constructor's kind
 * picking one of four handlers: show the loader or the list, flatten groups into adapter rows,
 * flip a group in the view model's selectedPois, or return a chosen point of interest to the
 * parent. Each kind casts obj to one fixed type without checking it.
 */
package app.jalnorex

import android.view.View
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.SelectableItem
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.JalnoRexBottomSheetFragment
import vk.e_2

class JalnoRexActions(
    private val fragment: JalnoRexBottomSheetFragment,
    private val kind: Int
) : (Any?) -> Unit {
    // kind 0: loading state, 1: new items, 2: group toggled, otherwise: point of interest chosen
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val loading = obj as Boolean
                // The loading indicator and the recycler are always shown in turn, never both at
                // once.
                fragment.binding.loadingIndicator.visibility = if (loading) View.VISIBLE else View.GONE
                fragment.binding.poiRecycler.visibility = if (loading) View.GONE else View.VISIBLE
            }

            1 -> {
                val items = obj as List<SelectableItem<*>>
                val adapter = fragment.adapter
                // Selected groups are followed by their points of interest
                adapter.q(buildList<SelectableItem<*>> {
                    for (item in items) {
                        add(item)
                        if (item.isSelected) {
                            addAll((item.item as PoiGroup).pois)
                        }
                    }
                })
            }

            2 -> {
                val group = obj as PoiGroup
                val selectedPois = fragment.viewModel.selectedPois
                val groups = selectedPois.value.toMutableList()
                // PoiGroup is a data class, so this match compares the groups by their contents.
                if (groups.any { it == group }) {
                    groups.remove(group)
                } else {
                    groups.add(group)
                }
                // A new list is assigned instead of changing the old one in place, so the state
                // flow receives a different value.
                selectedPois.value = groups
            }

            else -> {
                val poi = obj as Poi
                // The poi is packed under key_selected_poi and handed to the parent fragment
                // manager with the request key request_selected_poi.
                val bundle = e_2.i("key_selected_poi" to poi)
                fragment.parentFragmentManager.d0("request_selected_poi", bundle)
                fragment.navController.e()
            }
        }
    }
}
