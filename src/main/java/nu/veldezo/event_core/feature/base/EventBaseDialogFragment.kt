/*
 * Base dialog that takes its content layout through the DialogFragment constructor and fixes the
 * theme. It also sizes the window to full width and content height; if the dialog has no window,
 * the size is left unchanged.
 */
package nu.veldezo.event_core.feature.base

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.mylaps.eventapp.tamarackottawaraceweekend.R

abstract class EventBaseDialogFragment(contentLayoutId: Int) : DialogFragment(contentLayoutId) {
	
	final override fun getTheme(): Int = R.style.Theme_Tracx_Dialog
	
	final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
		window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
	}
}
