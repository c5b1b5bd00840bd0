package app.ranking

/** The load that a picked race starts (kind 1 of [RankingLoadBlock]). */
typealias RaceSelectionAction = RankingLoadBlock
