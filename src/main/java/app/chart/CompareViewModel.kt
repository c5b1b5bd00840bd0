package app.chart

import app.palette.ColorPalette
import repository.ReplayPassingRepository

/**
 * The compare screen's view model as the compare code (the compare lambdas, the participant
 * selection) names it: the replay compare view model of one participant in one race.
 */
typealias CompareViewModel = ReplayCompareViewModel

/**
 * The replay passings of the compare screen, stored in the event database that the view model's
 * passing repository keeps its live passings in.
 */
val ReplayCompareViewModel.passingRepository: ReplayPassingRepository
    get() = ReplayPassingRepository(livePassingRepository.liveTimingDao.database.replayDao())

/** The colors of the compared participants on the map and charts. */
val ReplayCompareViewModel.colorPalette: ColorPalette
    get() = mapSettings

/** The participants of the race, as the compare code fetches them. */
val ReplayCompareViewModel.repository: app.gps.RaceParticipantSource
    get() = participantsRepository
