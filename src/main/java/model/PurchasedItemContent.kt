package model

/**
 * A purchased item with the stored images of its files, keyed by their meta type (artwork,
 * proof ...).
 */
data class PurchasedItemContent(
    val item: PurchasedItem,
    val metas: Map<Any, Any?> = emptyMap(),
)
