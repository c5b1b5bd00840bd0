package daos

/** The sponsor categories (the same access object as [app.cache.WeatherDao]). */
typealias SponsorCategoryDao = app.cache.WeatherDao
