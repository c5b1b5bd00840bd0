package androidx.compose.material

import app.gps.ConfigStore
import countries.CountryRepository
import kotlin.coroutines.Continuation
import paging.PageRepository

/**
 * A repository call run through results.safeCall, chosen by [kind] (each kind serves one caller);
 * [target] is the repository and [argument] what the call takes:
 * 7 the country groups of the continent [argument] from a [CountryRepository];
 * 14 the page of a paged list that the cursor [argument] points at, from a [PageRepository];
 * 19 the page of the selected event's timeline that the cursor [argument] points at, from the
 * timeline's [ConfigStore].
 */
class k_2(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = when (kind) {
        7 -> (target as CountryRepository).getCountries(argument as String)
        14 -> (target as PageRepository).getPage(argument as String)
        19 -> (target as ConfigStore).loadTimelinePage(argument as String)
        else -> throw IllegalStateException("Unknown repository call kind $kind")
    }
}
