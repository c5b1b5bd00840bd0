package app.timeline

import xv.a_2

/**
 * The two actions of a timeline card with two buttons: [primaryAction] runs for its main button
 * and [secondaryAction] for the other one (see [TriggerAction], which reads them on every click,
 * so a card may swap them while it is shown).
 */
class TimelineCallbacks(
    @JvmField var primaryAction: a_2,
    @JvmField var secondaryAction: a_2,
)
