package app.timeline

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import v00.RankingBinding

/** The ranking screen's "to the top" button. */
internal val RankingBinding.scrollToTopButton: CardView
    get() = goToTop

/** The ranking screen's list of participants. */
internal val RankingBinding.recyclerView: RecyclerView
    get() = rankingList
