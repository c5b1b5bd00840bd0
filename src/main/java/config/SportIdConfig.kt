package config

/** How the account screens are set up (one class for every package that names it). */
typealias SportIdConfig = nu.veldezo.sportid.SportIdConfig
