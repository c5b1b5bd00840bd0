package androidx.compose.material

import app.gps.ProfileRepository
import app.gps.SettingsRepository
import kotlin.coroutines.Continuation

/**
 * A repository call run through results.safeCall, chosen by [kind]:
 * 7 uploads the image bytes [first] as the profile picture of [target] (a ProfileRepository);
 * 11 sends the event settings changes [first] to [target] (a SettingsRepository).
 * [flag] is what the caller of kind 7 passes along (false); kind 7 does not read it.
 */
class m_2 private constructor(
    val kind: Int,
    val target: Any?,
    val first: Any?,
    val flag: Any?,
    val completion: Continuation<*>?,
) : suspend () -> Any? {

    /** Kind 11's form: the repository, then the changes. */
    constructor(kind: Int, target: Any?, first: Any?, completion: Continuation<*>?) :
        this(kind, target, first, null, completion)

    /** Kind 7's form: the image bytes, the flag, then the repository. */
    constructor(first: Any?, flag: Any?, target: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, target, first, flag, completion)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = when (kind) {
        7 -> (target as ProfileRepository).uploadAvatar(first as ByteArray)
        11 -> (target as SettingsRepository).update(first as Map<String, Any?>)
        else -> throw IllegalStateException("Unknown repository call kind $kind")
    }
}
