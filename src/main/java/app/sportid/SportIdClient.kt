package app.sportid

import nu.veldezo.sportid.SportIdConfig

/**
 * Entry to the account screens for the app: holds their configuration, built on first use.
 */
class SportIdClient(configFactory: () -> SportIdConfig) {
    val config: Lazy<SportIdConfig> = lazy(configFactory)
}
