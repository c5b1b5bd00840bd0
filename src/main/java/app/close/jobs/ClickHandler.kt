/*
 * Turns one View.OnClickListener class into 30 different click behaviours by switching on the
 * integer kind fixed at construction and casting the stored target to the type that branch
 * expects. Most branches do one of a few things: navigate up or to a destination through the
 * target's navigator, close an activity, toggle a widget, or invoke a callback stored on the
 * target. Whoever builds the handler must pair each kind with a target of the matching type,
 * because a mismatch only fails with a ClassCastException when the view is clicked, not when the
 * handler is created.
 */
package app.close.jobs

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.compose.material.u1_2
import androidx.lifecycle.viewModelScope
import app.core.input.ButtonCallback
import app.core.input.ClearableInput
import app.core.input.PasswordToggle
import app.dialogs.CancellableHolder
import app.event.coroutines.EventTaskCoroutine
import app.event.coroutines.MainViewModel
import app.util6.AppExtensionsKt
import app.items.ActionItemHolder
import app.navargs.NavArgsHelper
import app.navigation.ActionSheet
import app.onboarding.CreateProfileViewModel
import participant.detail.support.ParticipantDetailViewModel
import app.recycler.ListSmoothScroller
import app.saved.SavedEventsTarget
import app.timeline.TriggerAction
import app.ui.helpers.SlidingPanel
import app.ui.lambdas.ClearButtonHolder
import formatting.DurationFormatter
import app.viewer.PurchasesViewerFragment
import com.google.android.material.button.MaterialButton
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.starlightideas.close.ui.chat.detail.view.SurveyActionView
import com.starlightideas.close.ui.onboarding.view.VerificationCodeView
import com.starlightideas.close.ui.view.LoadingButton
import com.starlightideas.close.ui.view.PasteActionEditText
import nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogFragment
import nu.veldezo.event_core.feature.country_list.CountryListFragment
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayFragment
import nu.veldezo.event_core.feature.notifications.NotificationsFragment
import nu.veldezo.event_core.feature.onboarding.create_profile.OnboardingCreateProfileFragment
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment
import nu.veldezo.event_core.feature.selfie_create_profile.SelfieCreateProfileBottomSheetFragment
import nu.veldezo.event_core.feature.settings.SettingsFragment
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.shared.components.CheckableImageView
import nu.veldezo.sportid.successmodal.SuccessModalActivity
import ty.a0_2
import xv.a_2

// Shared click listener; [kind] selects which action runs on [target].
public class ClickHandler(
    public val kind: Int,
    public val target: Any,
) : View.OnClickListener {

    /**
     * The clicked view is never read; every branch takes what it needs from target alone.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as ActionHolder).action.e()
            }
            1 -> {
                val fragment = target as PurchasesViewerFragment
                // The activity is null once the fragment is detached, and the ?. call then turns
                // the click into a no-op.
                val activity = fragment.activity
                activity?.onBackPressed()
            }
            2 -> {
                val fragment = target as ImageOverlayFragment
                (fragment.activityViewModel.value as ActionSheet).navigateUp()
            }
            3 -> {
                val fragment = target as CircuitBreakerDialogFragment
                val mainViewModel = fragment.secondaryViewModel.value as MainViewModel
                val logoutEvent = mainViewModel.event
                // The event is read from the view model at click time, so whatever event the view
                // model holds at that moment is the one triggered.
                AppExtensionsKt.trigger(logoutEvent)
            }
            4 -> {
                val fragment = target as SavedEventsFragment
                // A new SavedEventsTarget is created for each click rather than reused between
                // clicks.
                DurationFormatter.navigateTo(fragment.navigator.value as ActionSheet, SavedEventsTarget())
            }
            5 -> {
                val fragment = target as CheckableImageView
                fragment.toggle()
            }
            6 -> {
                val fragment = target as SlidingPanel
                fragment.dismiss()
            }
            7 -> {
                val fragment = target as a_2
                fragment.e()
            }
            8 -> {
                val fragment = target as SuccessModalActivity
                fragment.finish()
            }
            9 -> {
                val fragment = target as TimelineFragment
                val context = fragment.requireContext()
                // The scroller is aimed at position 0, so the list heads back to its first item
                // however far down it is.
                val scroller = ListSmoothScroller(context, 1).apply { targetPosition = 0 }
                val recyclerView = fragment.binding.recyclerView
                val layoutManager = recyclerView.layoutManager
                // If the RecyclerView has no layout manager yet, this step is skipped, but the
                // header below is still expanded.
                layoutManager?.I0(scroller)
                fragment.binding.header.expand(true, true, true)
            }
            10 -> {
                val fragment = target as CountryListFragment
                (fragment.viewModel.value as ActionSheet).navigateUp()
            }
            11 -> {
                val fragment = target as NotificationsFragment
                // The nav controller is looked up from the fragment hierarchy here, whereas kind
                // 14 uses the fragment's own navController property; both pop one level.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
            }
            12 -> {
                val fragment = target as SelfieCreateProfileBottomSheetFragment
                val bottomSheet = fragment.navigator.value as ActionSheet
                // The destination comes from the resource action id, and the navigator is taken
                // from the bottom sheet's navigator value, not from a nav controller.
                NavArgsHelper.navigate(
                    R.id.action_selfieCreateProfileBottomSheetFragment_to_profile,
                    bottomSheet
                )
            }
            13 -> {
                val holder = target as ActionHolder
                // Unlike kind 0, this branch requires the action to be a u1_2, so any other action
                // type fails the cast; kind 17 repeats the same steps.
                val a = holder.action as u1_2
                a.e()
            }
            14 -> {
                val fragment = target as SettingsFragment
                fragment.navController.navigateUp()
            }
            15 -> {
                val holder = target as ActionHolder
                val a = holder.action as TriggerAction
                a.e()
            }
            16 -> {
                val viewHolder = target as ActionItemHolder
                viewHolder.action.e()
            }
            17 -> {
                val root = target as ActionHolder
                val a = root.action as u1_2
                a.e()
            }
            18 -> {
                val view1 = target as SurveyActionView
                val callback = view1.action
                // SurveyActionView may hold no action, and in that case the click does nothing.
                callback?.e()
            }
            19 -> {
                val fragment = target as OnboardingCreateProfileFragment
                val viewModel = fragment.viewModel.value as CreateProfileViewModel
                val scope = viewModel.viewModelScope
                // A new u1_2 bound to this fragment is built on every click and wrapped, together
                // with the view model, in a new EventTaskCoroutine before both are handed to
                // a0_2.C with the view model's scope.
                val action = u1_2(27, fragment)
                val continuation = EventTaskCoroutine(19, viewModel, action, null)
                a0_2.C(scope, null, null, continuation, 3)
            }
            20 -> {
                val fragment = target as SettingsEditProfileFragment
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
            }
            21 -> {
                val watcher = target as ClearableInput
                val field = watcher.editText
                // Without an EditText the click does nothing at all, and that includes skipping
                // the icon refresh.
                if (field != null) {
                    val text = field.text
                    text?.clear()
                    // The refresh runs after the clear, so the icon state is computed from the now
                    // empty text.
                    watcher.refreshIconState()
                }
            }
            22 -> {
                val holder = target as ButtonCallback
                holder.toggle()
            }
            23 -> {
                val watcher = target as PasswordToggle
                val field = watcher.editText
                if (field != null) {
                    // Swapping the transformation method can reset the cursor, so the selection
                    // end is saved first and restored afterwards; Android reports -1 when there is
                    // no selection, and that case is not restored.
                    val selectionEnd = field.selectionEnd
                    val currentMethod = watcher.editText?.transformationMethod
                    // Masked text becomes plain by removing the method, and anything else,
                    // including a custom method, becomes masked.
                    if (currentMethod is PasswordTransformationMethod) {
                        watcher.editText?.transformationMethod = null
                    } else {
                        watcher.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        watcher.editText?.setSelection(selectionEnd)
                    }
                    watcher.refreshIconState()
                }
            }
            24 -> {
                val fragment = target as VerificationCodeView
                // Each half is turned into a string, so an empty field gives an empty string
                // rather than null.
                val part1 = "${(fragment.binding.firstCodeInput as PasteActionEditText).text}"
                val part2 = "${(fragment.binding.secondCodeInput as PasteActionEditText).text}"
                // The retry button is hidden on every click, even when the code is incomplete and
                // nothing else happens.
                fragment.setRetryButtonVisible(false)
                // Both halves must have exactly three characters: "123" and "456" pass "123456" to
                // onCodeEntered, while "12" and "456" leave the error and the callback untouched.
                if (part2.length == 3 && part1.length == 3) {
                    fragment.setError(null)
                    // A missing callback returns from onClick itself; the error has already been
                    // cleared by this point.
                    val action = fragment.onCodeEntered ?: return
                    action.invoke(part1 + part2)
                }
            }
            25 -> {
                val holder = target as ClearButtonHolder
                holder.listener.invoke(null)
            }
            26 -> {
                val loadingButton = target as LoadingButton
                val callback = loadingButton.resetRunnable
                // Removing the pending runnable before posting it again means repeated clicks
                // restart the 500 ms window instead of queuing several runs.
                loadingButton.removeCallbacks(callback)
                val binding = loadingButton.binding
                val materialButton = binding.button as MaterialButton
                // The inner button is disabled before its click is dispatched below.
                materialButton.isEnabled = false
                loadingButton.postDelayed(callback, 500L)
                (binding.button as MaterialButton).performClick()
            }
            27 -> {
                val fragment = target as ParticipantDetailBeforeFragment
                (fragment.viewModel.value as ParticipantDetailViewModel).onActionClick()
            }
            28 -> {
                val fragment = target as ParticipantDetailDuringFragment
                fragment.viewModel.onActionClick()
            }
            else -> {
                // Every kind not listed above ends up here, including negative values and values
                // above 28.
                val holder = target as CancellableHolder
                holder.cancel()
            }
        }
    }
}
