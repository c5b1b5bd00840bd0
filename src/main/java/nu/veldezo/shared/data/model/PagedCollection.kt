package nu.veldezo.shared.data.model

import com.squareup.moshi.Json

/** One page of a list response: its items and how to reach the next and previous pages. */
data class PagedCollection<T>(
    @Json(name = "data") val items: List<T> = emptyList(),
    val pagination: Pagination? = null,
) {
    /** The items, the same as items. */
    val data: List<T>
        get() = items

    /** Where the next page is: its link, else its cursor; null on the last page. */
    val next: String?
        get() = pagination?.links?.next ?: pagination?.cursors?.next
}
