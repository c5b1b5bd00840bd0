package zenmevex

import androidx.compose.foundation.text.selection.d0_2
import nu.veldezo.event_core.feature.selfie_action.ZenmeVex
import nu.veldezo.event_core.feature.selfie_action.ZenmeVexBottomSheetFragment

/**
 * The selfie sheet's adapter as its source names it: `ZenmeVexAdapter { action -> ... }` inside the
 * sheet. It builds the real adapter, whose row taps go to the sheet's action click ([d0_2] kind 24:
 * share, remove after a confirmation, or a new selfie), the same dispatch on [ZenmeVex] that the
 * sheet's block spells out; the taps are not handed to the block a second time.
 */
@Suppress("UNUSED_PARAMETER")
fun ZenmeVexBottomSheetFragment.ZenmeVexAdapter(onItemClick: (ZenmeVex) -> Unit): ZenmeVexAdapter =
    ZenmeVexAdapter(d0_2(24, this))
