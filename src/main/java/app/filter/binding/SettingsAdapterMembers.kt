package app.filter.binding

import android.view.View
import android.widget.LinearLayout
import layoutbindings.ItemSettingsUnitContainerBinding
import nu.veldezo.event_core.global.Feature

/* What SettingsAdapter reads of its rows and items under the names it uses. */

/** The unit group's whole row. */
internal val ItemSettingsUnitContainerBinding.rootLayout: View
    get() = root

/** The rows of the unit group's units. */
internal val ItemSettingsUnitContainerBinding.container: LinearLayout
    get() = unitContainer

/** Whether the feature is on. */
internal val Feature.isEnabled: Boolean
    get() = isEnabled()

/** The filter screen that owns a sport list (the adapter's sport mode). */
typealias LayerScope = EventFilterHost
