package daos

/** The event's timeline (the same access object as [dao.ConfigCacheDao]). */
typealias TimelineDao = dao.ConfigCacheDao
