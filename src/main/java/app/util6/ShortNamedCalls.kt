package app.util6

import androidx.lifecycle.MutableLiveData
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillTree
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.frameworkAudioFocusRequest
import android.media.AudioManager
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/*
 * Library members under the short names by which AppExtensions.kt calls them; each hands on to the
 * library's own member.
 */

/** The autofill nodes of this tree by id. */
@Suppress("DEPRECATION")
internal val AutofillTree.a: Map<Int, AutofillNode>
    get() = children

/** The focus gain (AudioManager.AUDIOFOCUS_GAIN...) of this request. */
internal val AudioFocusRequestCompat.a: Int
    get() = focusGain

/** The listener told about focus changes for this request. */
internal val AudioFocusRequestCompat.b: AudioManager.OnAudioFocusChangeListener
    get() = onAudioFocusChangeListener

/** The audio attributes of this request. */
internal val AudioFocusRequestCompat.d: AudioAttributesCompat?
    get() = audioAttributesCompat

/** The framework AudioFocusRequest of this request (API 26 and later). */
internal val AudioFocusRequestCompat.e: Any?
    get() = frameworkAudioFocusRequest

/** Blocks until the condition is opened, without being interrupted. */
@androidx.annotation.OptIn(markerClass = [androidx.media3.common.util.UnstableApi::class])
internal fun androidx.media3.common.util.ConditionVariable.a() = blockUninterruptible()

/** The error body of an unsuccessful response (null for a successful one). */
internal val <T> retrofit2.Response<T>.c: okhttp3.ResponseBody?
    get() = errorBody()

/** The raw OkHttp response. */
internal val <T> retrofit2.Response<T>.a: okhttp3.Response
    get() = raw()

/** The HTTP status code of this response. */
internal val okhttp3.Response.d: Int
    get() = code

/** The whole body read as text. */
internal fun okhttp3.ResponseBody.o(): String = string()

/** The JSON adapter of [type]. */
internal fun <T> Moshi.a(type: Class<T>): JsonAdapter<T> = adapter(type)

/** The adapter that also reads and writes null. */
internal fun <T> JsonAdapter<T>.e(): JsonAdapter<T> = nullSafe()

/** The value that [json] holds. */
internal fun <T> JsonAdapter<T>.b(json: String): T? = fromJson(json)

/** Sets the value (on the main thread) that observers receive. */
internal fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}
