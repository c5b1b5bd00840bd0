package app.layouts

/** The compact participant row (res/layout/item_participant_global.xml; one class for every package that names it). */
typealias ParticipantItemBinding = nu.veldezo.event_core.databinding.ItemParticipantGlobalBinding
