/*
 * Updates the participant detail during screen from LiveData values, with behaviour chosen by
 * kind. Kind 1 receives a Participant and sets up every section: map, unlock, ranking and cheer
 * buttons, the start time, the disclaimer and both Compose areas. It also starts a new
 * time-counter LiveData and observes it with a kind 0 instance. That kind 0 instance receives
 * strings and writes them to the timeCounter text. Null values are ignored by both kinds.
 */
package participant.detail

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.m1_2
import app.close.jobs.ClickHandler
import app.compare.ParticipantLambda
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import extensions.applyForFeature
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceStartType
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import nu.veldezo.event_core.global.Feature
import participant.detail.support.TimeCounterProducer
import app.compose3.p1_2
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.coroutines.EmptyCoroutineContext

class ParticipantDetailObserver(
    private val fragment: ParticipantDetailDuringFragment,
    private val kind: Int
) : Observer<Any?> {
    /**
     * Only used by the participant branch, to hold the currently observed counter so it can be
     * detached on the next participant change.
     */
    private var timeCounter: LiveData<*>? = null

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                if (value != null) {
                    val x = value as String
                    // Assumes each non-null value is a String; anything else throws
                    // ClassCastException.
                    fragment.getBinding20().timeCounter.setText(x)
                }
            }

            else -> {
                if (value != null) {
                    val x = value as Participant
                    // Handlers run only under LIVE_TRACKING; the true flag is passed as is to
                    // applyForFeature.
                    fragment.getBinding20().showOnMapButton.applyForFeature(
                        arrayOf<Feature>(Feature.LIVE_TRACKING),
                        true,
                        ParticipantActionHandler(x, fragment)
                    )
                    fragment.getBinding20().unlockMessage.applyForFeature(
                        arrayOf<Feature>(Feature.LIVE_TRACKING),
                        true,
                        ParticipantLambda(
                            x,
                            4
                        )
                    )
                    // The start time is shown as hours, minutes and seconds in the device's
                    // default time zone, not the race's zone.
                    fragment.getBinding20().splitsStartTime.text =
                        fragment.getString(
                            R.string.participant_detail_statistics_start_time,
                            x.startTime.format(
                                DateTimeFormatter.ofPattern("HH:mm:ss")
                                    .withZone(ZoneId.systemDefault())
                            )
                        )
                    fragment.getBinding20().rankingButton.applyForFeature(
                        arrayOf<Feature>(Feature.RANKINGS),
                        true,
                        ParticipantActionHandler(
                            fragment,
                            x
                        )
                    )
                    fragment.getBinding20().disclaimer.setText(
                        when (x.race?.startType ?: RaceStartType.GUNTIME) {
                            RaceStartType.GUNTIME -> R.string.participant_detail_data_disclaimer_guntime
                            RaceStartType.CHIPTIME -> R.string.participant_detail_data_disclaimer_chiptime
                        }
                    )
                    // Each participant change replaces the earlier kind-0 observer. It is
                    // bound to viewLifecycleOwner, so updates stop with the view.
                    timeCounter?.removeObservers(fragment.viewLifecycleOwner)
                    // The producer gets the fragment's view model and kind 1. Each new counter
                    // replaces the previous one, so only one kind 0 observer writes to
                    // timeCounter.
                    timeCounter = m1_2.l(
                        EmptyCoroutineContext,
                        TimeCounterProducer(
                            fragment.getViewModel(),
                            null,
                            1
                        )
                    )
                        .also { it.observe(fragment.viewLifecycleOwner, ParticipantDetailObserver(fragment, 0)) }
                    // Both ComposeViews get the same composition strategy before their content is
                    // set.
                    fragment.getBinding20().personalUrlPager.setViewCompositionStrategy(p1_2.b)
                    // DuringContent kind 0 fills the personal URL pager and kind 1 fills the
                    // splits. Each is wrapped together with a fixed integer and true.
                    fragment.getBinding20().personalUrlPager.setContent(
                        o3.c_2(
                            DuringContent(fragment, 0),
                            true,
                            -1986332453
                        )
                    )
                    fragment.getBinding20().splits.setViewCompositionStrategy(p1_2.b)
                    fragment.getBinding20().splits.setContent(
                        o3.c_2(
                            DuringContent(fragment, 1),
                            true,
                            143786328
                        )
                    )
                    // The cheer button appears only when MIBENIX is enabled and cheersEnabled is
                    // true; null counts as false.
                    var z = Feature.MIBENIX.isEnabled() && (x.cheersEnabled == true)
                    // Visibility 0 is View.VISIBLE.
                    fragment.getBinding20().sendCheerButton.visibility =
                        if (!z) View.GONE else 0
                    // The click listener is attached only when the button is shown; a hidden
                    // button keeps whatever listener it had before.
                    if (z) {
                        fragment.getBinding20()
                            .sendCheerButton.setOnClickListener(ClickHandler(28, fragment))
                    }
                }
            }
        }
    }
}
