package zenmevex

import nu.veldezo.event_core.feature.selfie_action.ZenmeVexBottomSheetFragment

// Members of the selfie sheet that the code of this package calls under the names it was written with.

/** Closes the sheet (dismiss). */
internal fun ZenmeVexBottomSheetFragment.close() {
    dismiss()
}
