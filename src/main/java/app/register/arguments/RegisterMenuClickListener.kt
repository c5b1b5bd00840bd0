/*
 * Opens a popup menu when a register field is clicked. Selector 0 tracks the nationality event and
 * any other value tracks the gender event. Tracking and hiding the keyboard both happen before the
 * menu is shown, and v!! throws on a null view.
 */
package app.register.arguments

import analytics.AnalyticsEvent

import android.view.View
import android.widget.PopupMenu

import nu.veldezo.sportid.register.VeldezoRegisterFragment

import utils.hideKeyboard

class RegisterMenuClickListener(@JvmField val fragment: VeldezoRegisterFragment, @JvmField val menu: PopupMenu, @JvmField val selector: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = fragment
        when(selector) {
            0 -> { val f = fragment; val menu = menu; f.analytics.track(AnalyticsEvent("registration_click_nationality", 10)); f.hideKeyboard(v!!); menu.show(); return }
            else -> { val f = fragment; val menu = menu; f.analytics.track(AnalyticsEvent("registration_click_gender", 10)); f.hideKeyboard(v!!); menu.show(); return }
        }
    }
}
