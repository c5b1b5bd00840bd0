package model

/** A signal sent through the tracking screen's status flow. */
sealed interface TrackingSignal

/** Asks the tracking screen to show its status again right away. */
data object Signal : TrackingSignal
