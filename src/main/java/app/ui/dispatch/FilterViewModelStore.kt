package app.ui.dispatch

import app.cache.RankingFilterDao
import app.gps.PreferenceStore
import filter.FilterViewModel
import nu.veldezo.event_core.data.db.EventDatabase

/** The ranking screen's store that the filter view model reads its saved filters from. */
internal val FilterViewModel.store: PreferenceStore
    get() = repository

/**
 * The saved ranking filters (table ranking_filter) of the store's database: the database that its
 * ranking access object works on.
 */
internal val PreferenceStore.dao: RankingFilterDao
    get() = (trackDao.database as EventDatabase).rankingFilterDao()
