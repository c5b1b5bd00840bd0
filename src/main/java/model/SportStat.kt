package model

/** One sport's leg of a multi-sport race, the same type as MultiSportStatsItem. */
typealias SportStat = nu.veldezo.event_core.data.model.MultiSportStatsItem
