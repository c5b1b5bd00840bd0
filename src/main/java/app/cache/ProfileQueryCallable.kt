package app.cache

/** A profile query run on a connection (the same class as [dao.ProfileDaoQuery]). */
typealias ProfileQueryCallable = dao.ProfileDaoQuery
