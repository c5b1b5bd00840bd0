package app.profile.setup

import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mibenix.MessageModel
import mibenix.MibenixViewModel
import nu.veldezo.event_core.data.model.MessageVisibility
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

// Members that ProfileSetupDispatcherFunction reaches under the names its compiled form gives them.

/**
 * The builder's dispatcher. Setting a [Dispatcher] uses it; any other value gives the client a
 * fresh dispatcher of its own, so its calls do not share the prototype's queue.
 */
internal var OkHttpClient.Builder.a: Any?
    get() = build().dispatcher
    set(value) {
        dispatcher(value as? Dispatcher ?: Dispatcher())
    }

/** Connect timeout in milliseconds (0 = none). */
internal var OkHttpClient.Builder.w: Int
    get() = build().connectTimeoutMillis
    set(value) {
        connectTimeout(value.toLong(), TimeUnit.MILLISECONDS)
    }

/** Read timeout in milliseconds (0 = none). */
internal var OkHttpClient.Builder.x: Int
    get() = build().readTimeoutMillis
    set(value) {
        readTimeout(value.toLong(), TimeUnit.MILLISECONDS)
    }

/** Write timeout in milliseconds (0 = none). */
internal var OkHttpClient.Builder.y: Int
    get() = build().writeTimeoutMillis
    set(value) {
        writeTimeout(value.toLong(), TimeUnit.MILLISECONDS)
    }

/** The message's id as the cheer actions pass it on. */
internal val MessageModel.messageId: UUID get() = id

/** Who may see the message. */
internal val MessageModel.privacy: MessageVisibility get() = visibility

/**
 * The cheer menu's visibility action on message [id]: [current] is the visibility the message
 * has now, and the message switches to the other one (public <-> private).
 */
internal suspend fun MibenixViewModel.updateMessageVisibility(id: UUID, current: MessageVisibility) {
    val target = if (current == MessageVisibility.PUBLIC) MessageVisibility.PRIVATE else MessageVisibility.PUBLIC
    // A failed request leaves the message as it was; the screen keeps showing the stored copy.
    try {
        messageRepository.updateVisibility(id, target)
    } catch (e: java.io.IOException) {
    } catch (e: retrofit2.HttpException) {
    }
}

/** The cheer menu's delete action: removes message [id]. */
internal suspend fun MibenixViewModel.deleteMessage(id: UUID) {
    try {
        messageRepository.deleteMessage(id)
    } catch (e: java.io.IOException) {
    } catch (e: retrofit2.HttpException) {
    }
}

/** The screen state the cheers screen renders (a MibenixScreenUiState). */
internal val MibenixViewModel.screenState: StateFlow<Any?> get() = uiState

/** Sets the flow's value; safe from any thread, like LiveData's postValue. */
internal fun <T> MutableStateFlow<T>.postValue(value: T) {
    this.value = value
}

/** A builder that starts from this client's settings (OkHttp's newBuilder). */
internal fun OkHttpClient.a(): OkHttpClient.Builder = newBuilder()

/** The offset packed into one Long: x's float bits high, y's low. */
internal val androidx.compose.ui.geometry.Offset.a: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/** The saver of a saveable holder (the saver scope that ProfileSetupTask kind 12 is given). */
internal val androidx.compose.runtime.saveable.SaverScope.a: androidx.compose.runtime.saveable.Saver<Any?, Any>
    get() = (this as s3.SaveableValueHolder).saver

/** The holder's current value, null when never set. */
internal val androidx.compose.runtime.saveable.SaverScope.d: Any?
    get() = (this as s3.SaveableValueHolder).value

/** The saved form of [value] in [scope] (the saver's save). */
internal fun androidx.compose.runtime.saveable.Saver<Any?, Any>.b(scope: androidx.compose.runtime.saveable.SaverScope, value: Any?): Any? =
    with(this) { scope.save(value) }

/** The participant list's reload action, which its empty-state row runs (ProfileSetupTask kind 18). */
internal val app.participants.ParticipantListAdapter.tracker: () -> Unit
    get() = onRetry

/** Runs the reload action. */
internal fun (() -> Unit).stop() {
    invoke()
}
