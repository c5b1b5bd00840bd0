/*
 * Builds named analytics events and hands each one to the injected sender. A failed payment
 * carries the product id. A role selection maps each role to its own event name and carries no
 * value.
 */
package app.chart

import analytics.AnalyticsParams
import analytics.AnalyticsSender

import nu.veldezo.event_core.data.model.ProfileRole

import tracking.AnalyticsEvent

/**
 * Sends tracking events through [sender]. All variants are initialized the same way.
 */
class AnalyticsTracker(sender: AnalyticsSender, variant: Int) {
    @JvmField
    val sender: AnalyticsSender = sender

    fun trackPaymentFailed(productId: String) {
        val event = AnalyticsEvent("tracx_plus_payment_result_failed", AnalyticsParams(productId, 1))
        sender.send(event)
    }

    fun trackRoleSelection(selectedRole: ProfileRole) {
        // The when has no else branch, so every ProfileRole value must be listed here.
        val name = when (selectedRole) {
            ProfileRole.PARTICIPANT -> "role_selection_click_role_participant"
            ProfileRole.SUPPORTER -> "role_selection_click_role_supporter"
            ProfileRole.VOLUNTEER -> "role_selection_click_role_organizer"
        }
        val event = AnalyticsEvent(name, AnalyticsParams(null as Long?, 3))
        sender.send(event)
    }
}
