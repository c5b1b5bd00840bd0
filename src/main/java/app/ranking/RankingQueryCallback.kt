package app.ranking

/**
 * Callback shared by [RankingViewModel]:
 *
 *  0 = looks up the race for a selected race id
 *  else = reloads the participants whenever the search query changes
 */
internal class RankingQueryCallback(
    private val vm: RankingViewModel,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                // Mode 0 serves as the race switchMap function. A null race id throws here.
                val raceId = value as Long?
                return vm.raceRepository.getRace(raceId!!)
            }

            else -> {
                // A null and an empty query both search with a null query. Neither mode ever
                // passes refresh.
                val query = value as String?
                if (!query.isNullOrEmpty()) {
                    if (query.length >= 1) {
                        vm.search(query, false)
                    }
                } else {
                    vm.search(null, false)
                }
                return Unit
            }
        }
    }
}
