package androidx.lifecycle

import app.jalnorex.PoiGroup
import kotlinx.coroutines.CoroutineScope
import profileqr.ProfileQrViewModel
import nu.veldezo.event_core.data.model.SelectableItem
import kotlin.coroutines.Continuation

/*
 * Coroutine bodies picked by a kind number; each kind serves one caller. The bodies are typed as
 * blocks of Unit, as launch and repeatOnLifecycle take them; a kind that computes a value (17) is
 * read back as a block of Any? by its caller.
 */

/**
 * The body of [kind] over [first] and [second]:
 * - 17: the point-of-interest groups [first] (a list of [PoiGroup]) as selectable items, each
 *   selected when it is in the list of selected groups [second]; either list may be null.
 * - 20: a participant's live tracking: the view model [first] (a participant.ParticipantViewModel)
 *   follows the session [second] until the job is cancelled.
 * - 23: the profile QR sheet's code: the view model [first] gets the encoded text [second] as the
 *   text its QR code carries.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun j_2(kind: Int, first: Any?, second: Any?, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit {
    val body: suspend CoroutineScope.() -> Any? = when (kind) {
        17 -> {
            {
                val groups = (first as List<*>?).orEmpty()
                val selected = (second as List<*>?).orEmpty()
                groups.map { group -> SelectableItem(group as PoiGroup, selected.contains(group)) }
            }
        }
        20 -> {
            {
                (first as participant.ParticipantViewModel).follow(second as participant.LiveTrackSession)
            }
        }
        23 -> {
            {
                val viewModel = first as ProfileQrViewModel
                (viewModel.qrData as MutableLiveData<String?>).value = second as String
            }
        }
        else -> throw IllegalArgumentException("No coroutine body of kind $kind")
    }
    return body as suspend CoroutineScope.() -> Unit
}
