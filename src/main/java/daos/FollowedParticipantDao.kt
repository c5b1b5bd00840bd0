package daos

/** The participants, as the followed-participants query reads them (the same as [app.cache.ParticipantDao]). */
typealias FollowedParticipantDao = app.cache.ParticipantDao
