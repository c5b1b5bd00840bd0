package editprofile

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Saves the country shown on the country screen (kind 0), launched when its save button is tapped. */
class SaveCountryLambda(
    val viewModel: DateOfBirthBinding,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.saveCountry()
            else -> throw IllegalStateException("Unknown save kind $kind")
        }
    }
}
