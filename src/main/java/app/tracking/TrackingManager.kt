package app.tracking

/**
 * The participant list under the name that ProfileSetupTask kind 18 casts it to: the list's
 * empty-state row hands its button to that task, which runs the list's reload ([tracker] in
 * app.profile.setup) again.
 */
typealias TrackingManager = app.participants.ParticipantListAdapter
