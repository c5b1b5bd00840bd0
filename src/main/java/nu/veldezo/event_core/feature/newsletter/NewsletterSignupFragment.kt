package nu.veldezo.event_core.feature.newsletter

import analytics.AnalyticsEvent
import analytics.AnalyticsSender
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.gps.ProfileRepository
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import hiltbase.HiltInjection
import kotlinx.coroutines.launch
import tracking.EventParams

/**
 * The newsletter sign-up: asks the user to confirm and then subscribes the user's profile to the
 * event's newsletter. The entry point it was opened from goes with the analytics of the sign-up.
 */
class NewsletterSignupFragment : DialogFragment() {

    private val entryPoint: NewsletterEntryPoint
        get() = NewsletterEntryPoint.entries.firstOrNull { it.key == arguments?.getString(ARG_ENTRY_POINT) }
            ?: NewsletterEntryPoint.POPUP

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        return MaterialAlertDialogBuilder(context)
            .setTitle(R.string.newsletter_title)
            .setPositiveButton(R.string.newsletter_sign_up) { _, _ -> signUp() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    private fun signUp() {
        val application = requireActivity().application
        val repository = HiltInjection.singleton(application).profileRepositoryProvider.get() as ProfileRepository
        AnalyticsSender(FirebaseAnalytics.getInstance(application))
            .track(AnalyticsEvent("newsletter_signup_${entryPoint.key}", EventParams()))
        // The dialog closes on the click, so the request runs in the scope of the activity
        // that showed it.
        requireActivity().lifecycleScope.launch {
            repository.updateProfile(mapOf("newsletter" to true))
        }
    }

    companion object {
        private const val ARG_ENTRY_POINT = "entryPoint"
        private const val TAG = "newsletter_signup"

        /** Shows the sign-up with [fragmentManager], started from [entryPoint]. */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, entryPoint: NewsletterEntryPoint) {
            NewsletterSignupFragment().apply {
                arguments = bundleOf(ARG_ENTRY_POINT to entryPoint.key)
            }.show(fragmentManager, TAG)
        }
    }
}
