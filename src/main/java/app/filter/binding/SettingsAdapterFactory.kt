package app.filter.binding

import app.util4.SwitchFunction

/**
 * The unit settings list as the units screen builds it: `SettingsAdapter {}`, the unit-group form
 * (adapterType 3) with an empty block. The rows of that form never call the adapter's scope, so
 * the block is not kept; the scope the constructor takes only fixes the adapter's form and is
 * never invoked.
 */
@Suppress("UNUSED_PARAMETER")
fun SettingsAdapter(onUnitChanged: (Any?) -> Unit): SettingsAdapter = SettingsAdapter(SwitchFunction(NO_CALLBACK))

/** The id of the unit list's scope: no kind of [SwitchFunction], as the unit rows never invoke it. */
private const val NO_CALLBACK = -1
