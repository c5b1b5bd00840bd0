package app.model

import com.squareup.moshi.Json

/** Kind of a purchased item's file: a ticket's artwork, an item's artwork or its proof. */
enum class ItemType {
    @Json(name = "ticket_artwork")
    TICKET_ARTWORK,

    @Json(name = "purchased_item_artwork")
    PURCHASED_ITEM_ARTWORK,

    @Json(name = "purchased_item_proof")
    PURCHASED_ITEM_PROOF
}
