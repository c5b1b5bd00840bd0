package api

/**
 * Retrofit service of the backend's in-app payment endpoints. Purchases are never completed in
 * this build (billing answers unpaid), so no endpoint is called yet.
 */
interface InAppPaymentsApi
