package dao

/** The live passings (table live_passing): the same access object as [LiveTimingDao]. */
typealias LivePassingDao = LiveTimingDao
