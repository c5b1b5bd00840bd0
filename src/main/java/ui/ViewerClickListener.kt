package ui

/**
 * The ticket viewer's buttons (kind 0 close, kind 1 info), the same listener as
 * [app.purchases.PurchasesClickListener].
 */
typealias ViewerClickListener = app.purchases.PurchasesClickListener
