/*
 * Updates the participant bottom sheet from observed values, with one observer class serving two
 * sources chosen by mode. In mode 0, a Participant that is private and not accessible leads to
 * navigation. Otherwise its race state picks the child fragment, and the hero, name, avatar,
 * tracking long-click and banner are filled in. In both cases the badge placeholders are then set.
 * Any other mode takes ParticipantStats and copies its progress to the indicator. All output goes
 * through the fragment's binding, nav controller and child fragment manager.
 */
package participant.detail.support

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import coil.load
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import directions.ParticipantDirections
import kotlin.NoWhenBranchMatchedException
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import nu.veldezo.event_core.global.Feature
import app.compose3.p1_2
import model.ParticipantStats
import app.navigation.e
import app.extensions.navigateSafe

internal class ParticipantDetailObserver(
    private val fragment: ParticipantDetailBottomSheetFragment,
    // 0 observes the participant, anything else the progress.
    private val mode: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // Null emissions are ignored. The cast below throws ClassCastException if a
                // non-Participant arrives, because the observer is typed Any? so it can serve both
                // sources.
                if (value == null) return
                value as Participant

                val event = value.profile
                // True only when the participant lacks access and the profile's isPrivate is
                // exactly true; a null profile counts as not private.
                val autoSuggestEnabled = !value.hasAccess && event?.isPrivate == true
                val bannerUrl = value.bannerText
                val raceState = value.state.raceState

                if (autoSuggestEnabled) {
                    // A null canRequestAccess is not equal to false, so it falls through to
                    // navigating with ParticipantDirections for this participant's id, as long as
                    // no child fragment is already shown.
                    if (fragment.binding.content.getFragment<Fragment?>() != null || value.canRequestAccess == false) {
                        fragment.navController.e()
                    } else {
                        fragment.navController.navigateSafe(ParticipantDirections(value.id))
                    }
                } else {
                    // An empty container yields a bare Fragment, whose class never matches any of
                    // the three detail fragments, so the first emission always commits a
                    // replacement.
                    with(fragment.binding.content.getFragment<Fragment?>() ?: Fragment()) {
                        val newFragment = when (raceState) {
                            RaceState.BEFORE -> ParticipantDetailBeforeFragment()
                            RaceState.DURING -> ParticipantDetailDuringFragment()
                            RaceState.AFTER -> ParticipantDetailAfterFragment()
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The id comes from the bottom sheet's own navigation arguments, not from
                        // the observed participant.
                        newFragment.arguments = Bundle().apply {
                            putLong("participantId", fragment.participantArgs.participantId)
                        }

                        // Replacing only on a class change keeps the current child and its state
                        // across repeated emissions. For example, DURING then DURING commits
                        // nothing, while DURING then AFTER swaps in the after fragment with the
                        // nav animations.
                        if (newFragment::class.java != this::class.java) {
                            fragment.childFragmentManager.commit {
                                setCustomAnimations(
                                    R.animator.nav_default_enter_anim,
                                    R.animator.nav_default_exit_anim,
                                    R.animator.nav_default_pop_enter_anim,
                                    R.animator.nav_default_pop_exit_anim,
                                )
                                replace(R.id.content, newFragment)
                            }
                        }
                    }

                    // The hero composable is set only for states other than BEFORE; on BEFORE the
                    // compose view keeps whatever content it already had.
                    if (value.state.raceState != RaceState.BEFORE) {
                        val state = value.state.raceState

                        fragment.binding.composeView.setViewCompositionStrategy(p1_2.b)
                        fragment.binding.composeView.setContent {
                            Hero(
                                raceState = state,
                            )
                        }
                    }

                    fragment.binding.initials.text = value.initials()
                    fragment.binding.name.text = value.fullName()

                    // The avatar image is loaded and the initials are hidden only when the profile
                    // has an avatar URL.
                    event?.avatarUrl?.let { event ->
                        fragment.binding.avatar.load(event)
                        fragment.binding.initials.visibility = View.GONE
                    }

                    // The long-click listener is installed only inside the LIVE_TRACKING block and
                    // only for a non-null tracking code. It copies that code to the clipboard with
                    // a message and returns true to consume the long click.
                    Feature.LIVE_TRACKING.applyIfEnabled {
                        value.trackingCode?.let { substring ->
                            fragment.binding.composeView.setOnLongClickListener {
                                fragment.requireContext().copyToClipboard(
                                    value = substring,
                                    message = fragment.getString(R.string.personal_tracking_copied),
                                    label = "personal_tracking",
                                )

                                return@setOnLongClickListener true
                            }
                        }
                    }

                    // The banner is shown only for non-null, non-empty text, but the text is
                    // assigned in every case, including null.
                    fragment.binding.bannerContainer.visibility =
                        if (bannerUrl != null && bannerUrl.length > 0) View.VISIBLE else View.GONE
                    fragment.binding.banner.text = bannerUrl
                }

                // This block runs after either access branch. Each badge that exists is marked as
                // a placeholder under the same private-without-access test used for
                // autoSuggestEnabled.
                Feature.MIBENIX.applyIfEnabled {
                    fragment.mibeNixBadge()?.setIsPlaceholder(!value.hasAccess && value.profile?.isPrivate == true)
                    fragment.bookmarksBadge()?.setIsPlaceholder(!value.hasAccess && value.profile?.isPrivate == true)
                    fragment.commentsBadge()?.setIsPlaceholder(!value.hasAccess && value.profile?.isPrivate == true)
                }
            }
            else -> {
                // Null is ignored; a non-null value that is not ParticipantStats throws
                // ClassCastException on the cast.
                if (value == null) return
                val stats = value as ParticipantStats
                fragment.binding.progressIndicator.progress = stats.progress
            }
        }
    }
}
