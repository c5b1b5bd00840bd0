package app.lifecycle

/** The rankings' repository (see [app.gps.RankingRepository]). */
typealias RankingRepository = app.gps.RankingRepository
