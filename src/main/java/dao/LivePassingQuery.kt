package dao

import androidx.room.util.performBlocking
import java.util.concurrent.Callable

/**
 * The live passings query of [LivePassingDaoQuery] as a callable for live data (run on the
 * database's query thread whenever the live_passing table changes). Kind 0: the latest passing of
 * the participant [participantId], or null; kind 1: all of the participant's passings.
 */
class LivePassingQuery(val participantId: Long, val dao: LiveTimingDao, val kind: Int) : Callable<Any?> {

    override fun call(): Any? = performBlocking(dao.db, true, false, LivePassingDaoQuery(participantId, dao, kind))
}
