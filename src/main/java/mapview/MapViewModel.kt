package mapview

/**
 * How the live map of a participant is looked at: the view-model switch builds the participant
 * detail a fresh map camera controller (provider id 31, the same controller class that the
 * tracking map gets), so this is [app.trackingmap.MapController]. The participant detail sets its
 * view mode and clears it through the members in participant.detail.support.
 */
typealias MapViewModel = app.trackingmap.MapController
