package app.participants

/** The participant list's compact row (one class for every package that names it). */
typealias ParticipantViewHolder = FindParticipantsItemViewHolder
