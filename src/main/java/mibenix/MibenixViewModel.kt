/*
 * Drives one participant's screen. It reads the participant id and the starting tab from saved
 * state, then builds flows over the profile, participant, race, live passing and message data.
 * Fourteen of these flows go, together with UiStateBuilder, into the flow behind uiState. The
 * constructor starts the MibenixWork loaders, and their results land in the state holders that
 * feed that combination. The UI calls only write those holders or launch repository work: changing
 * the tab, toggling follow, focusing a message and changing or deleting it. onCleared releases the
 * animation job held by FlowHolder.
 */
package mibenix

import android.app.Application

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.m1_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.MessageVisibility
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.mibenix.cheers.CheerMessageAction
import repository.apiCall

import dao.LivePassingDaoQuery
import dao.ParticipantDaoQuery
import dao.ProfileDaoQuery
import dao.RaceDaoQuery

import nu.veldezo.event_core.data.db.EventDatabase
import nu.veldezo.event_core.feature.mibenix.MibenixTab

import overview.OverviewModel

import app.gps.GpsPingRepository
import app.gps.LivePassingRepository
import repository.MessageRepository
import repository.ParticipantRepository
import app.gps.ProfileRepository
import app.gps.RaceRepository

import scanner.ScanQrObserver

import app.sharing.a1_2
import app.sharing.j1_2
import app.sharing.t0_2

class MibenixViewModel(
    savedStateHandle: SavedStateHandle,
    val application: Application?,
    val messageRepository: MessageRepository,
    val profileRepository: ProfileRepository,
    val livePassingRepository: LivePassingRepository,
    val participantRepository: ParticipantRepository,
    val gpsPingRepository: GpsPingRepository,
    val raceRepository: RaceRepository,
    val scanQrObserver: ScanQrObserver?
) : ViewModel() {
    /**
     * Read once from saved state; the DAO queries, the follow calls and the loaders all use this
     * id.
     */
    val participantId: Long
    val profileFlow: bb.j_2
    val participantFlow: bb.j_2
    val messageFlow: wy.s0_2
    /**
     * Holds the profile loaded by MibenixWork job 6; it is null until that load returns.
     */
    val pendingState: j1_2
    val tabState: j1_2
    /**
     * Written only by MibenixWork job 5, which onThisIsMeClicked starts: NoProfileState when there
     * is no profile, otherwise ParticipantNameState.
     */
    val nameState: j1_2
    val pendingMessage: j1_2
    val loadingState: j1_2
    val passingFlow: a30.b0_2
    val raceFlow: bb.j_2
    /**
     * True while onFollowButtonClick runs its follow call and the participant reload.
     */
    val refreshing: j1_2
    val deleteTarget: j1_2
    val busyState: j1_2
    /**
     * MibenixWork job 4 replaces this with the profile's list, and only when the profile belongs
     * to this participant.
     */
    val itemsState: j1_2
    val raceStateFlow: t0_2
    /**
     * The message whose actions are open; onMessageActionClick reads it and clears it.
     */
    val selectedMessage: j1_2
    /**
     * Supplies the position, path and marker flows for the combined state, and owns the animation
     * job that onCleared releases.
     */
    val flowHolder: FlowHolder
    val uiState: t0_2
    val screenEvents: b30.n0_2

    init {
        // requireNotNull throws IllegalArgumentException when the key is missing; reading a Number
        // and calling toLong accepts either an Int or a Long stored under the key.
        participantId = requireNotNull(savedStateHandle.get<Number>("participantId")).toLong()
        // A missing or null tab falls back to CHEERS; this value seeds tabState.
        val selectedTab = savedStateHandle.get<MibenixTab>("selectedTab") ?: MibenixTab.CHEERS

        val profileDao = profileRepository.profileDao
        profileFlow = a.a_2.j(profileDao.database, arrayOf("profile"), ProfileDaoQuery(profileDao, 2))
        val participantDao = participantRepository.participantDao
        // participantFlow's query takes this participantId, while ProfileDaoQuery above takes no
        // id.
        participantFlow = a.a_2.j(participantDao.database, arrayOf("participant"), ParticipantDaoQuery(participantId, participantDao, 3))

        // Paged messages of this participant, cached in the repository's scope and joined with the profile.
        val messageConfig = org.slf4j.helpers.c_2(4)
        val database: EventDatabase = messageRepository.database
        val api = messageRepository.api
        val messageMediator = com.google.android.gms.measurement.internal.l_2(participantId, database, api)
        val messageSource = h5.d_2(messageRepository, participantId, 1)
        val messageSourceTask = m50.c_2(messageSource, null, 2)
        val pagedMessages: wy.i_2 = qa.s0_2(messageSourceTask, messageConfig, messageMediator).e
        val cachedMessages: wy.s0_2 = qa.p_2.b(a30.b0_2(pagedMessages, 4), messageRepository.scope)
        val messagesWithProfile = bb.j_2(cachedMessages, profileFlow, b30.k0_2(this, null, 2))
        messageFlow = qa.p_2.b(a30.e0_2(7, messagesWithProfile, this), m1_2.k(this))

        pendingState = wy.o_2.c(null)
        tabState = wy.o_2.c(selectedTab)
        nameState = wy.o_2.c(null)
        pendingMessage = wy.o_2.c(null)
        // Starts false. MibenixWork job 3 passes true once the race has loaded, and passingFlow
        // combines this value with the passing and participant updates.
        loadingState = wy.o_2.c(false)

        val livePassingDao = livePassingRepository.livePassingDao
        val invalidationTracker: za.l_2 = livePassingDao.database.k()
        val passingUpdates: wy.i_2 = m1_2.a(invalidationTracker.b(arrayOf("live_passing"), LivePassingDaoQuery(participantId, livePassingDao, 0)))
        val participantUpdates: xy.i_2 = wy.o_2.v(participantFlow, b30.l0_2(null, this, 7))
        passingFlow = a30.b0_2(wy.o_2.i(passingUpdates, participantUpdates, loadingState, l20.g0_2(4, null, 1)), 7)

        val raceDao = raceRepository.raceDao
        // Unlike profileFlow and participantFlow, raceFlow is built over two table names, race and
        // participant.
        raceFlow = a.a_2.j(raceDao.database, arrayOf("race", "participant"), RaceDaoQuery(participantId, raceDao, 3))
        refreshing = wy.o_2.c(false)
        deleteTarget = wy.o_2.c(null)
        // Starts true. MibenixWork job 6 passes false only after the participant profile load
        // returns.
        busyState = wy.o_2.c(true)
        // deleteTarget and busyState take a single slot in the flows array below, joined through
        // DeleteStateCombiner.
        val deleteAndBusy = bb.j_2(deleteTarget, busyState, DeleteStateCombiner(3, null))
        val emptyItems = jv.v.a
        itemsState = wy.o_2.c(emptyItems)
        raceStateFlow = wy.o_2.u(raceFlow, m1_2.k(this), a1_2.a(2), null)
        selectedMessage = wy.o_2.c(null)
        // Built on the same scope that the flows and the jobs here use.
        flowHolder = FlowHolder(m1_2.k(this))

        // Fourteen flows feed the combined state; uiState gets values only from this combination
        // and its initial value, so a holder left out of this array never reaches it directly.
        val flows = arrayOf<wy.i_2>(
            pendingState, participantFlow, tabState, nameState, raceStateFlow, flowHolder.positionState,
            flowHolder.pathState, pendingMessage, flowHolder.markerState, profileFlow, refreshing, deleteAndBusy,
            itemsState, selectedMessage
        )
        val combined = a30.e0_2(13, flows, UiStateBuilder(this, null))
        // Initial overview with blank text and 0.0f, used only inside the initial MibenixUiState
        // below.
        val overview = OverviewModel("", null, emptyItems, emptyItems, null, null, null, null, emptyItems, "", 0.0f)
        // The initial state always uses MibenixTab.CHEERS, whatever selectedTab holds.
        uiState = wy.o_2.u(
            combined, m1_2.k(this), a1_2.a(2),
            MibenixUiState(true, null, null, false, false, false, MibenixTab.CHEERS, emptyItems, null, overview, wy.h_2.a, false, false, null)
        )
        screenEvents = b30.n0_2(5, uiState)

        // Seven MibenixWork jobs and one further job start on the same scope. Jobs 0 and 7 collect
        // flows instead of loading once.
        ty.a0_2.C(m1_2.k(this), null, null, MibenixWork(this, null, 6), 3)
        ty.a0_2.C(m1_2.k(this), null, null, MibenixWork(this, null, 3), 3)
        ty.a0_2.C(m1_2.k(this), null, null, MibenixWork(this, null, 2), 3)
        ty.a0_2.C(m1_2.k(this), null, null, MibenixWork(this, null, 4), 3)
        ty.a0_2.C(m1_2.k(this), null, null, MibenixWork(this, null, 0), 3)
        ty.a0_2.C(m1_2.k(this), null, null, MibenixWork(this, null, 1), 3)
        ty.a0_2.C(m1_2.k(this), null, null, a40.b_2(this, null, 16), 3)
        ty.a0_2.C(m1_2.k(this), null, null, MibenixWork(this, null, 7), 3)
    }

    /** Shows [tab]. */
    fun onTabClick(tab: MibenixTab) {
        // The new tab reaches uiState through tabState, which is one of the combined flows.
        tabState.value = tab
    }

    /** The user says this participant is them: the supporter's name follows from their profile. */
    fun onThisIsMeClicked() {
        // Each click starts a new job 5, so nameState ends with the result of whichever run
        // finishes last.
        ty.a0_2.C(m1_2.k(this), null, null, MibenixWork(this, null, 5), 3)
    }

    /** Follows the participant on the backend (stops following when followed), then reloads it. */
    fun onFollowButtonClick() {
        viewModelScope.launch {
            // refreshing stays true from here until the reload below returns.
            refreshing.value = true
            // A null participant counts as not followed, so the click calls follow; a participant
            // with is_following true gets unfollow.
            val following = (participantFlow.first() as Participant?)?.is_following == true
            val api = participantRepository.eventApi
            apiCall { if (following) api.unfollow(participantId) else api.follow(participantId) }
            // The participant is reloaded only after apiCall has returned.
            participantRepository.refreshParticipant(participantId)
            refreshing.value = false
        }
    }

    /** The message whose actions show, null for none. */
    fun updateFocusedMessage(message: MessageModel?) {
        selectedMessage.value = message
    }

    /** Changes who sees the focused message, or deletes it, and closes its actions. */
    fun onMessageActionClick(action: CheerMessageAction) {
        // Does nothing when no message is focused.
        val message = selectedMessage.value as MessageModel? ?: return
        // The focus is cleared before the launched work starts, so the actions close at once while
        // the repository call runs with the captured message.
        selectedMessage.value = null
        viewModelScope.launch {
            when (action) {
                // PUBLIC becomes PRIVATE; any other visibility becomes PUBLIC.
                CheerMessageAction.VISIBILITY -> messageRepository.updateVisibility(
                    message.id,
                    if (message.visibility == MessageVisibility.PUBLIC) MessageVisibility.PRIVATE else MessageVisibility.PUBLIC,
                )
                CheerMessageAction.DELETE -> messageRepository.deleteMessage(message.id)
            }
        }
    }

    /**
     * Only the flow holder's animation job is handled here; its reference is set to null after the
     * call.
     */
    public override fun onCleared() {
        val holder = this.flowHolder
        holder.animationJob?.o(null)
        holder.animationJob = null
    }
}
