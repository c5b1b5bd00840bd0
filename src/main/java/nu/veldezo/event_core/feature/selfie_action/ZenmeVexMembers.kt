package nu.veldezo.event_core.feature.selfie_action

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import zenmevex.SelfieViewModel
import zenmevex.ZenmeVexBottomSheetFragmentArgs

/** The selfie that the action sheet was opened for: its id and the pictures it is made of. */
internal class SheetSelfie(val id: Long, val profiles: List<SheetSelfieImage>)

/** One picture of a selfie, by its image address. */
internal class SheetSelfieImage(val image: String)

/** The selfie of the sheet's arguments (its one picture is the image it was opened with). */
internal val ZenmeVexBottomSheetFragmentArgs.selfie: SheetSelfie
    get() = SheetSelfie(selfieId, listOf(SheetSelfieImage(imageUrl)))

/**
 * Hands the picture at [id] (its image address) on for sharing; [singleSelfie] tells that it is
 * shared on its own. The shared image closes the sheet.
 */
@Suppress("UNUSED_PARAMETER")
internal fun SelfieViewModel.shareSelfie(id: String, singleSelfie: Boolean) {
    (sharedImage as MutableLiveData<Uri?>).value = Uri.parse(id)
}

/** Starts over with a new selfie: the current one is let go, which closes the sheet. */
internal fun SelfieViewModel.newSelfie() {
    (selfie as MutableLiveData<Uri?>).value = null
}
