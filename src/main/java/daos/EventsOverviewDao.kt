package daos

/** The events overview (the same access object as [dao.AppDao]). */
typealias EventsOverviewDao = dao.AppDao
