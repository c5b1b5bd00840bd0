package mibenix

import app.geocode.MapRouteUtils
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.Continuation
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.mibenix.MibenixTab
import overview.OverviewModel

/**
 * Makes the messages screen's state of [viewModel] from the latest values of its fourteen
 * sources, in the order the view model lists them: the user's profile when the user is this
 * participant, the participant, the tab, the supporter's name, the race, the marker's position,
 * the covered path, the pending effect, the marker's animation, the user's profile, the
 * follow-loading flag, the delete and busy state, the user's events and the focused message.
 */
class UiStateBuilder(
    val viewModel: MibenixViewModel,
    val completion: Continuation<*>?,
) : suspend (Array<Any?>) -> Any? {

    override suspend fun invoke(values: Array<Any?>): Any? {
        val ownProfile = values[0] as Profile?
        val participant = values[1] as Participant?
        val tab = values[2] as MibenixTab? ?: MibenixTab.CHEERS
        val nameState = values[3]
        val race = values[4] as Race?
        val position = values[5] as LatLng?
        val path = (values[6] as List<*>?).orEmpty()
        val effect = values[7] as? MibenixEffect
        val marker = values[8] as AnimationState?
        val profile = values[9] as Profile?
        val refreshing = values[10] == true
        val deleteState = values[11] as DeleteState?
        val userEvents = (values[12] as List<*>?).orEmpty()
        val focusedMessage = values[13] as MessageModel?

        val isOwnParticipant = ownProfile != null
        val linked = profile?.participant
        val route = race?.routePoints.orEmpty()
        val routeLength = MapRouteUtils.routeLength(route)
        val covered = MapRouteUtils.routeLength(path.filterIsInstance<LatLng>())
        val progress = if (routeLength > 0.0) (covered / routeLength).coerceIn(0.0, 1.0).toFloat() else 0f
        val name = (nameState as? ParticipantNameState)?.name ?: participant?.name.orEmpty()
        val overview = OverviewModel(
            name, participant?.avatarUrl, route, path, position, marker, participant, race,
            race?.timingLoops.orEmpty(), "%.1f km".format(covered / 1000.0), progress,
        )
        return MibenixScreenUiState(
            isLoading = deleteState?.busy ?: false,
            profile = profile,
            participant = participant,
            // A user whose profile is linked to no participant may be this one.
            showIsThisYouButton = profile != null && linked == null && participant != null,
            // Others cheer the participant; the participant does not cheer themselves.
            showSendCheerFanButton = participant != null && !isOwnParticipant,
            showFollowButton = participant != null && !isOwnParticipant && !participant.is_following &&
                participant.can_be_followed != false,
            selectedMibenixTab = tab,
            userEvents = userEvents,
            effect = effect,
            mapUiState = overview,
            messages = viewModel.messageFlow,
            isLoadingFollow = refreshing,
            // The plus subscription is bought through billing, which answers unpaid.
            hasTracxPlus = false,
            focusedMessage = focusedMessage,
        )
    }
}
