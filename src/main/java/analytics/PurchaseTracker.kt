package analytics

/** The chat channel SDK's tracker of purchases shown in a chat (handed to the purchase tracking task). */
interface PurchaseTracker
