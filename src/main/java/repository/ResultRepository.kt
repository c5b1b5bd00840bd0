package repository

/**
 * The live results as the push service names them: the live timing repository (binding 34),
 * which fetches single passings for silent pushes ([LiveTimingRepository.getLivePassing]).
 */
typealias ResultRepository = LiveTimingRepository
