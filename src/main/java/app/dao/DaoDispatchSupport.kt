package app.dao

import analytics.AnalyticsSender
import androidx.compose.ui.layout.Remeasurement
import androidx.core.view.forEach
import app.chart.AnalyticsTracker
import app.filter.binding.DateRangeAdapter
import app.onboarding.OnboardingRoleViewModel
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import lookup.IndexedSource
import nu.veldezo.event_core.components.RoleToggle
import nu.veldezo.event_core.databinding.FragmentOnboardingRoleBinding
import nu.veldezo.event_core.databinding.FragmentOnboardingRoleRolesBinding
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import nu.veldezo.event_core.feature.onboarding.role.OnboardingRoleFragment
import scrolling.MeasuredLayout

// Members that the branches of DaoQueryDispatcher call under their own names, handed on to the
// classes that hold them.

/** Sets the state that the flow's collectors see. */
fun <T> MutableStateFlow<T>.setState(state: T) {
    value = state
}

/** Cancels the job with [cause] as the reason. */
fun Job.cancelWith(cause: CancellationException) = cancel(cause)

/** Runs [handler] once the job completes, with the cause it completed with. */
fun Job.onCompletion(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)

/**
 * This layout moved by [delta] pixels without measuring again, or null when a full measure is
 * needed. The shift is the same whether or not item animations follow it ([updateAnimations]).
 */
fun MeasuredLayout.shiftedBy(delta: Int, updateAnimations: Boolean): MeasuredLayout? = applyScrollDelta(delta)

/** Measures the layout again now. */
fun Remeasurement.l() = forceRemeasure()

/** The class's name as serial names show it: its simple name. */
fun KClass<*>.displayName(): String = simpleName ?: "<local class name not available>"

/** The values that the source looks up. */
val IndexedSource.items: IndexedSource
    get() = this

/** The value at [index] of [items]; no index gives no value. */
fun IndexedSource.itemAt(index: Int?, items: IndexedSource): Any? = if (index == null) null else items.valueAt(index)

/**
 * Takes a date range that the user picked, or null when the picked range was already chosen and
 * is now cleared: the adapter marks it and a picked range goes on to the filter's callbacks.
 */
val DateRangeAdapter.onRangeSelected: (DateRange?) -> Unit
    get() = { range ->
        selectedRange = range
        notifyDataSetChanged()
        if (range != null) callbacks.invoke(range)
    }

/** The role toggles of the onboarding role screen. */
val FragmentOnboardingRoleBinding.roleToggles: FragmentOnboardingRoleRolesBinding
    get() = roles

/** The toggle of the participant role (the athlete toggle of the layout). */
val FragmentOnboardingRoleRolesBinding.participantToggle: android.view.View
    get() = athleteToggle

/** The toggle of the supporter role (the viewer toggle of the layout). */
val FragmentOnboardingRoleRolesBinding.supporterToggle: android.view.View
    get() = viewerToggle

/** Unchecks every role toggle of the screen; other views of the roles container stay as they are. */
fun OnboardingRoleFragment.uncheckRoles() {
    binding.roles.root.forEach {
        if (it is RoleToggle) it.isChecked = false
    }
}

/** The analytics of the onboarding role screen. */
val OnboardingRoleViewModel.analytics: AnalyticsTracker
    get() = repository

/** The sender that tracks the events. */
val AnalyticsTracker.tracker: AnalyticsSender
    get() = sender
