package app.databinding

/**
 * The ranking list's participant row: the binding of res/layout/item_participant_ranking.xml, which the ranking
 * adapter inflates and hands to its view holder (one class for both names).
 */
typealias RowBinding = nu.veldezo.event_core.databinding.ItemParticipantRankingBinding
