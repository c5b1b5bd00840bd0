package nu.veldezo.shared.data.model

/**
 * Paging information of a list response: links to the neighbouring pages, or cursors for
 * cursor-based lists. A null link or cursor means there is no page on that side.
 */
data class Pagination(
    val links: Links = Links(),
    val cursors: Cursors? = null,
) {
    data class Links(
        val next: String? = null,
        val previous: String? = null,
    )

    data class Cursors(
        val next: String? = null,
        val previous: String? = null,
    )
}
