/*
 * Builds FragmentSettingsEditProfileBinding from an inflated root view. It finds five required
 * children in a fixed order: back, content, loadingIndicator, loadingOverlay, recycler. The root
 * itself must be a FrameLayout. The first child that is missing stops the chain, and no partial
 * binding is returned.
 */
package editprofile

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.mylaps.eventapp.tamarackottawaraceweekend.R

import databinding.FragmentSettingsEditProfileBinding

import nu.veldezo.event_core.components.EventActionButton

import ve.i_2

object ProfileBindingFactory : (Any?) -> Any {
	override fun invoke(p1: Any?): Any {
		val rootView = p1 as View
		// Before each lookup, id is set to the id about to be looked up, so when the chain breaks
		// it holds the first missing view. For example, a missing loadingOverlay leaves id at
		// R.id.loadingOverlay.
		var id = R.id.back
		val view = i_2.x(R.id.back, rootView) as EventActionButton?
		if (view != null) {
			id = com.davemorrissey.labs.subscaleview.R.id.content
			val view_content = i_2.x(com.davemorrissey.labs.subscaleview.R.id.content, rootView) as LinearLayout?
			if (view_content != null) {
				id = R.id.loadingIndicator
				val view_loadingIndicator = i_2.x(R.id.loadingIndicator, rootView) as ProgressBar?
				if (view_loadingIndicator != null) {
					id = R.id.loadingOverlay
					val view_loadingOverlay = i_2.x(R.id.loadingOverlay, rootView) as FrameLayout?
					if (view_loadingOverlay != null) {
						id = R.id.recycler
						val view_recycler = i_2.x(R.id.recycler, rootView) as RecyclerView?
						if (view_recycler != null) {
							return FragmentSettingsEditProfileBinding(
								rootView as FrameLayout,
								view,
								view_content,
								view_loadingIndicator,
								view_loadingOverlay,
								view_recycler
							)
						}
					}
				}
			}
		}
		// The message names the resource rather than its number, e.g. the entry name for
		// R.id.recycler.
		val resourceName = rootView.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}
}
