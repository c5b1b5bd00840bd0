package app.databinding

/** A horizontal race or ranking row (one class for every package that names it). */
typealias HorizontalRaceItemBinding = nu.veldezo.event_core.databinding.HorizontalRaceItemBinding
