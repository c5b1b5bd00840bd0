package o6

import androidx.core.provider.FontRequest

/**
 * A downloadable font request to provider [providerAuthority] in [providerPackage] for [query],
 * trusted by [certificates]; the last two arguments (resource id, identifier) are unused here.
 */
class c_2(
    providerAuthority: String,
    providerPackage: String,
    query: String,
    certificates: List<List<ByteArray>>,
    @Suppress("UNUSED_PARAMETER") certificatesResource: Any?,
    @Suppress("UNUSED_PARAMETER") identifier: Any?
) {
    /** The AndroidX font request. */
    val request: FontRequest = FontRequest(providerAuthority, providerPackage, query, certificates)
}
