/*
 * A single suspend function object that runs one of several unrelated actions, chosen by kind, and
 * casts subject and argument to whatever that kind expects. invoke passes the scope to run, which
 * does all its work without suspending. Kind 0 returns a Boolean, and every other kind that
 * completes returns Unit. Any kind outside 0 to 12 falls to the snapshot-listener branch. A
 * mismatched subject or argument for a kind raises ClassCastException.
 */
package app.textinput

import androidx.compose.ui.input.pointer.g_2
import androidx.core.os.bundleOf
import app.actions.DispatchLambda
import app.actions.SuspendCaseLambda
import app.chart.ChatMessageHolder
import app.chart.CompareViewModel
import app.compare.CompareWithFragmentHolder
import app.imageloader.Chat
import app.imageloader.ChatMessageService
import app.imageloader.ChatService
import app.imageloader.ImageKey
import app.imageloader.ImageRepository
import app.imageloader.PublicImageEntity
import app.imageloader.UserEntity
import app.listeners.SuspendAction
import app.navigation.ActionSheet
import app.sharing.ReplayPlaybackController
import app.snapshot.SnapshotListener
import app.ui.support.LocalChatState
import app.user.UserRepository
import com.starlightideas.close.model.transfer.ChatMessageUuid
import com.starlightideas.close.model.transfer.HomeSpace
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.mibenix.message.ComposeMessageFragment
import nu.veldezo.event_core.feature.plus.compare.add_participants.CompareWithFragment

class SuspendActionLambda(
    val kind: Int,
    val subject: Any?,
    val argument: Any?,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Used for kinds that read only argument, such as 0; subject is left null.
     */
    constructor(argument: Any?, continuation: Continuation<Unit>?, kind: Int) :
        this(kind, null, argument, continuation)

    override suspend operator fun invoke(scope: CoroutineScope): Any? = run(scope)

    private fun run(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> { // launch a job and try to store it in the holder's slot
                val holder = argument as RecyclerViewPositionTracker
                val slot = holder.job
                // The previous job is taken out of the slot and passed, together with the holder,
                // to the new coroutine.
                val prev = slot.getAndSet(null)
                val launched = scope.launch(block = SuspendCaseLambda(27, prev, holder, null))
                // Returns true if the new job lands in the empty slot and false if another job
                // filled it first; the loop repeats only when the swap fails and the slot is empty
                // again.
                while (true) {
                    if (slot.compareAndSet(null, launched)) return true
                    if (slot.get() != null) return false
                }
            }
            1 -> { // always throws
                throw NullPointerException()
            }
            2 -> { // report the sent message to the parent and close
                val lambda = subject as ChatMessageHolder
                val thread = argument as ComposeMessageFragment
                // Without a message id, no result is posted and the sheet stays open.
                val id = lambda.messageId ?: return Unit
                val data = bundleOf("NEW_MESSAGE_ID" to id.toString())
                thread.parentFragmentManager.setFragmentResult("request_last_message_added", data)
                // The same bundle is posted under both request keys before the sheet is dismissed.
                thread.parentFragmentManager.setFragmentResult("request_message_sent", data)
                (thread.actionSheetDelegate.value as ActionSheet).dismiss()
            }
            3 -> { // put the main participant first, publish the list and close
                val holder = subject as CompareWithFragmentHolder
                val selected = holder.addedParticipants
                // An empty selection returns early and leaves the flow, the markers and the sheet
                // untouched.
                if (selected.isEmpty()) return Unit
                val fragment = argument as CompareWithFragment
                val shared = fragment.sharedViewModel.value as CompareViewModel
                val mainId = shared.participantId
                val reordered = ArrayList<Participant>()
                // Example: selected ids 5, 9, 2 with main id 9 become 9, 5, 2; if no id matches,
                // the original order is kept.
                val primary = selected.firstOrNull { it.id == mainId }
                if (primary != null) {
                    reordered.add(primary)
                    reordered.addAll(selected.filter { it.id != mainId })
                } else {
                    reordered.addAll(selected)
                }
                val flow = shared.participantsFlow
                flow.value = reordered
                val markerState = shared.markerState
                val ids = ArrayList<Long>(reordered.size)
                for (p in reordered) ids.add(p.id)
                // The markers get the ids in the same reordered order that was published on the
                // flow.
                ReplayPlaybackController.updateMarkers(markerState, ids)
                (fragment.lazyDelegate.value as ActionSheet).close()
            }
            4 -> { // optional callback
                // A null callback skips the call.
                val cb = subject as ((HomeSpace) -> Any?)?
                cb?.invoke(argument as HomeSpace)
            }
            5 -> { // look up each message by uuid and mark it as added
                val items = subject as ArrayList<ChatMessageUuid>
                val ds = argument as ChatMessageService
                for (item in items) {
                    val row = ds.chatMessageDao.findByUuid(item.uuid)
                    // Uuids with no stored row are skipped.
                    if (row != null) ChatMessageService.markAdded(ds, row)
                }
            }
            6 -> { // drop the cached image for a key
                (subject as ImageRepository).removeImage(argument as ImageKey)
            }
            7 -> {
                (subject as (ArrayList<*>) -> Any?).invoke(argument as ArrayList<*>)
            }
            8 -> { // notify chat listener
                (subject as SuspendAction).invoke(argument as Chat)
            }
            9 -> { // notify image listener
                (subject as SuspendAction).invoke(argument as PublicImageEntity)
            }
            10 -> { // request every user that is not stored yet
                val ids = subject as List<Number>
                val svc = argument as UserRepository
                for (id in ids) {
                    val uid = id.toLong()
                    // Only ids missing from userDao trigger a request, so stored users are not
                    // fetched again.
                    if (svc.userDao.findById(uid) == null) {
                        val job = DispatchLambda(24, svc)
                        svc.userApi.getUser(uid, job, g_2.t)
                    }
                }
            }
            11 -> { // persist a local chat state
                (subject as ChatService).localChatDao.insert(argument as LocalChatState)
            }
            12 -> { // store the user and refresh the profile image when it changed
                val svc = subject as UserRepository
                val user = argument as UserEntity
                val existing = svc.userDao.findById(user.id)
                val loader = svc.imageRepository
                if (existing != null) {
                    // If the stored user equals the incoming one, nothing is written and no image
                    // work is done.
                    if (existing != user) {
                        val db = svc.userDao.db
                        db.assertNotSuspendingTransaction()
                        db.beginTransaction()
                        // The update runs in its own transaction; endTransaction in finally rolls
                        // it back if handle throws before setTransactionSuccessful.
                        try {
                            svc.userDao.updateAdapter.handle(user)
                            db.setTransactionSuccessful()
                        } finally {
                            db.endTransaction()
                        }
                        // The cached profile image is dropped and reloaded only when the profile
                        // image field changed.
                        if (existing.profileImage != user.profileImage) {
                            val key = ImageKey("USER_PROFILE", user.id)
                            loader.removeImage(key)
                            loader.ensureImageLoaded(key, null)
                        }
                    }
                } else {
                    val db = svc.userDao.db
                    db.assertNotSuspendingTransaction()
                    db.beginTransaction()
                    try {
                        svc.userDao.insertAdapter.insert(user)
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                    // A user not stored before always gets a profile image load, once the insert
                    // transaction has ended.
                    loader.ensureImageLoaded(ImageKey("USER_PROFILE", user.id), null)
                }
            }
            else -> { // notify snapshot listener
                (subject as SnapshotListener).invoke(argument as HashMap<*, *>)
            }
        }
        return Unit
    }
}
