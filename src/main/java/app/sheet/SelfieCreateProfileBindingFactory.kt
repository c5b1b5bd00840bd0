/*
 * Builds the selfie create-profile sheet's binding from its inflated root view. It looks up four
 * required children in turn and throws NullPointerException with the resource name of the first
 * missing one. Only three of them are passed into the binding, and the root must be a
 * NestedScrollView.
 */
package app.sheet

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.mylaps.eventapp.tamarackottawaraceweekend.R

import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentSelfieCreateProfileBottomSheetBinding

import app.viewlookup.ViewLookup

object SelfieCreateProfileBindingFactory : (View) -> FragmentSelfieCreateProfileBottomSheetBinding {
  override fun invoke(view: View): FragmentSelfieCreateProfileBottomSheetBinding  {
    var __fieldId: Int
    // `__fieldId` is reused for each lookup so the error message names the ID that failed.
    __fieldId = R.id.container
    val view_LinearLayout_container: LinearLayout? = ViewLookup.find(
        __fieldId,
        view
      )
    if (view_LinearLayout_container == null) {
      throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(__fieldId)}")
    }
    __fieldId = R.id.createProfileButton
    val view_EventButton_createProfileButton: EventButton? = ViewLookup.find(
        __fieldId,
        view
      )
    if (view_EventButton_createProfileButton == null) {
      throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(__fieldId)}")
    }
    __fieldId = R.id.description
    val view_TextView_description: TextView? = ViewLookup.find(
        __fieldId,
        view
      )
    if (view_TextView_description == null) {
      throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(__fieldId)}")
    }
    // The title only has to be present; the binding does not keep it.
    __fieldId = com.davemorrissey.labs.subscaleview.R.id.title
    val view_TextView_title: TextView? = ViewLookup.find(
        __fieldId,
        view
      )
    if (view_TextView_title == null) {
      throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(__fieldId)}")
    }
    // The root is cast without a check, so a root view of any other class fails with
    // ClassCastException.
    return FragmentSelfieCreateProfileBottomSheetBinding(
      view as NestedScrollView,
      view_LinearLayout_container,
      view_EventButton_createProfileButton,
      view_TextView_description
    )
  }
}
