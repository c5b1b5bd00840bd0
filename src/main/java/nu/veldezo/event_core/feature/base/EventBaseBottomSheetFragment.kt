/*
 * Gives every bottom sheet in the feature one shared setup: subclasses pass a layout resource, the
 * theme is fixed, and the root view is clipped to its outline. Whenever the sheet is dismissed, it
 * posts a "sheet_closed" fragment result to the parent fragment manager so the parent can react.
 * Because getTheme and onDismiss are final, subclasses cannot change the theme or skip that
 * result. Subclasses that override onViewCreated must call super to keep the clipping.
 */
package nu.veldezo.event_core.feature.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R

import outline.ClipOutlineProvider

abstract class EventBaseBottomSheetFragment(
    @LayoutRes val layoutResId: Int
) : BottomSheetDialogFragment() {

    final override fun getTheme(): Int = R.style.Theme_Tracx_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The two-argument inflate attaches the layout to container when container is non-null,
        // and then returns container instead of the inflated layout.
        return inflater.inflate(layoutResId, container)
    }

    //Custom result key on bottomsheet dismiss
    final override fun onDismiss(dialog: DialogInterface) {
        // The result is posted before super.onDismiss, and the Bundle is empty, so listeners get
        // only the signal under this key.
        parentFragmentManager.setFragmentResult("sheet_closed", Bundle(0))
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.clipToOutline = true
        view.outlineProvider = ClipOutlineProvider(0, view)
    }
}
