package trigger

import app.events.LiveEvent

/**
 * A one-shot trigger from a view model to its screen: the live event that hands each value to
 * the observers once. The number the callers pass is the mask of the arguments they left out.
 */
typealias Trigger = LiveEvent
