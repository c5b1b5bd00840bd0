package app.tracking.event

/** Chat shop actions that are tracked, each under its analytics event name. */
enum class TrackingEvent(val eventName: String) {
    SHOP_PRODUCT_VALUE_CHANGE("shop_product_value_change"),
    SHOP_PRODUCT_BUY("shop_product_buy"),
    SHOP_PRODUCT_OFFLINE_PURCHASE_CONFIRM("shop_product_offline_purchase_confirm"),
    SHOP_PRODUCT_OFFLINE_PURCHASE_CANCEL("shop_product_offline_purchase_cancel"),
}
