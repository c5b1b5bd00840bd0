/*
 * Runs one of many suspend bodies chosen by an integer task id, casting the untyped receiver and
 * input to whatever that body needs. Callers build an instance with the id and its objects, then
 * call invokeSuspend with the scope it runs in; an id paired with the wrong objects fails with a
 * ClassCastException at the first cast. Most bodies fetch through a repository, unwrap the result
 * with valueOrNull and publish into view model state, often between startLoading and stopLoading.
 * Branches 13 and 20 loop until cancelled, and any unmatched id hands a request to a
 * RequestExecutor.
 */
package app.event.coroutines

import account.AccountViewModel
import analytics.AnalyticsParams
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.text.selection.q_2
import androidx.compose.material.k_2
import androidx.compose.material.m_2
import androidx.compose.material.u1_2
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.input.pointer.y_2
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.exoplayer.ExoPlayer
import auth.UserAuthenticator
import callbacks.CloseErrorCallback
import collectors.EventCollector
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.thecloseapp.close.channel.sdk.CloseChannelController
import countries.ContinentItem
import countries.CountryPickerViewModel
import download.VideoDownloadTask
import errors.ErrorEvents
import eventdetail.EventDetailCallback
import eventsmap.EventsMapCallback
import extensions.toByteArray
import extensions.viewScope
import features.Features
import gps.GpsTrackingMode
import host.EventHost
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.notifyEvent
import loader.RequestExecutor
import login.LoginViewModel
import metrics.AnalyticsEvent
import nu.veldezo.event_core.data.model.ContinentCountries
import nu.veldezo.event_core.data.model.EventSettings
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantRaceRecapVideoResponse
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment
import nu.veldezo.event_core.feature.timetable.TimetableFragment
import nu.veldezo.event_core.feature.tracking.MapViewMode
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.sportid.data.model.User
import observers.LambdaObserver
import onboarding.OnboardingViewModel
import paging.PagedListViewModel
import polling.PollingJob
import polling.PollingManager
import app.preferences.AppPreferences
import prefs.BackupPreferences
import profileedit.EditProfileCallback
import profileedit.EditProfileViewModel
import recap.RaceRecapViewModel
import recap.RecapVideoStatus
import repository.ParticipantRecapRequest
import request.Request
import results.safeCall
import results.valueOrNull
import state.Consumable
import storage.JavaDataStorage
import timber.log.Timber
import timeline.CloseRegistrationCallback
import app.timeline.TimelineViewModel
import timetable.TimetableCallback
import timetable.TimetableViewModel
import app.tracking.LiveTrackingViewModel
import tracking.RacePois
import tracking.TrackingCallback
import tracking.TrackingMapJob
import app.tracking.TrackingMapViewModel
import tracking.TrackingObserver
import userstate.AnonymousUser
import userstate.IncompleteUser
import userstate.UserState
import util.ActivityTracker
import util.PoiMarkers

/**
 * Suspend bodies started by the app's screens and view models; [taskId] selects which one runs.
 */
internal class EventTaskCoroutine(
	private val taskId: Int,
	private val receiver: Any?,
	private val input: Any?,
) {

	/**
	 * Leaves receiver null, so it fits the ids whose branch casts only input, such as 1, 3, 11,
	 * 12, 13, 14, 16, 18 and 27.
	 */
	constructor(input: Any?, taskId: Int) : this(taskId, null, input)

	/**
	 * Sets up the tracking map fragment's view, then binds its LiveData observers to
	 * viewLifecycleOwner so they detach with the view. Two jobs run in the fragment's
	 * lifecycleScope and one in viewScope. The map is given to the controller before the last step
	 * because repeatOnLifecycle suspends here, rerunning its block each time the view reaches
	 * RESUMED, until the view lifecycle is destroyed; anything placed after it would run only
	 * then.
	 */
	private suspend fun observeViewModel(scope: CoroutineScope) {
		val fragment = input as TrackingMapFragment
		Timber.d("OnViewCreated called")
		fragment.setUpView()
		// Stops before any observer is registered if the scope was cancelled during setUpView.
		scope.ensureActive()
		fragment.viewModel.markers.observe(fragment.viewLifecycleOwner, LambdaObserver(TrackingCallback(fragment, 9), 19))
		fragment.viewModel.selectedRace.observe(fragment.viewLifecycleOwner, TrackingObserver(fragment, 0))
		fragment.viewModel.routeLines.observe(fragment.viewLifecycleOwner, LambdaObserver(TrackingCallback(fragment, 10), 19))
		fragment.viewModel.followedParticipants.observe(fragment.viewLifecycleOwner, LambdaObserver(TrackingCallback(fragment, 11), 19))
		fragment.mainViewModel.locationUpdates.observe(fragment.viewLifecycleOwner, LambdaObserver(TrackingCallback(fragment, 12), 19))
		fragment.lifecycleScope.launch(block = TrackingMapJob(fragment, null, 2))
		fragment.lifecycleScope.launch(block = TrackingMapJob(fragment, null, 4))
		viewScope(fragment).launch(block = TrackingMapJob(fragment, null, 6))
		fragment.viewModel.mapController.map = fragment.trackingMap
		fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, TrackingMapJob(fragment, null, 0))
	}

	/**
	 * Every branch returns Unit except 6, which returns the result of the DataStore edit, and 7,
	 * which returns a stored value or -1L; branch 20 never returns normally. The scope is used
	 * only by branches that check cancellation, launch children or pass it on.
	 */
	suspend fun invokeSuspend(scope: CoroutineScope): Any? {
		when (taskId) {
			0 -> {
				val viewModel = receiver as ParticipantViewModel
				val participant = input as Participant
				// When a unique identifier is stored, a non-empty cached settings code must exist
				// before loading; without one codeRequired fires and nothing is fetched. With no
				// identifier the check is skipped.
				if (BackupPreferences.shouldBackupPreferences.getString("unique_identifier", null) != null) {
					val code = viewModel.settingsRepository.getCachedSettings()?.settings?.code
					if (code.isNullOrEmpty()) {
						viewModel.codeRequired.notifyEvent()
						return Unit
					}
				}
				// Self participants load through getSelfParticipant, others through
				// getParticipant. A failed result leaves participant as it was rather than
				// clearing it.
				val result = if (participant.isSelf) {
					viewModel.participantRepository.getSelfParticipant(participant.id)
				} else {
					viewModel.participantRepository.getParticipant(participant.id, null)
				}
				val loaded = valueOrNull(result) as Participant?
				if (loaded != null) {
					viewModel.participant.value = loaded
				}
				return Unit
			}
			1 -> {
				val host = input as EventHost
				// collect suspends until the flow completes or the coroutine is cancelled, so this
				// branch holds its coroutine for that long.
				host.eventBus.events.collect(EventCollector(4, host, scope))
				return Unit
			}
			2 -> {
				@Suppress("UNCHECKED_CAST")
				val animatable = (receiver as y_2).c as Animatable<Float, AnimationVector1D>
				@Suppress("UNCHECKED_CAST")
				animatable.animateTo(0f, input as AnimationSpec<Float>)
				return Unit
			}
			3 -> {
				val viewModel = input as TimelineViewModel
				// A missing selected event id is looked up as -1L; with no event, or an event
				// without a close channel, nothing is registered.
				val event = viewModel.eventRepository.getEvent(AppPreferences.selectedEventId() ?: -1L)
				if (event?.closeChannel == null) {
					return Unit
				}
				val profile = viewModel.profileRepository.getProfile() as Profile?
				if (!AppPreferences.defaultPreferences.getBoolean("has_registered_close_user", false)) {
					val controller = CloseChannelController.getInstance(viewModel.context)
					val onRegistered = CloseRegistrationCallback(viewModel, event, profile, 0)
					val onError = CloseErrorCallback(24)
					val profileId = profile?.id
					// When no identifier is stored, a new random UUID is used in its place.
					val uniqueIdentifier = BackupPreferences.shouldBackupPreferences.getString("unique_identifier", null)
						?: UUID.randomUUID()
					// For identifier abc and profile 7 the id is abc_7_94; with no profile it is
					// abc_-1_94.
					val userId = "${uniqueIdentifier}_${profileId ?: "-1"}_${94L}"
					val nickname = profile?.nickname
					Timber.d("Close Channel SDK register user with id:$userId and nickname:$nickname")
					controller.registerUser(userId, nickname, onRegistered, onError)
				}
				return Unit
			}
			4 -> {
				val viewModel = receiver as TimelineViewModel
				// Fetches the page after the cursor passed as input. On success the cursor
				// advances even if no timeline is loaded, but items are appended only onto an
				// existing timeline: 20 loaded items plus a page of 10 gives 30, in order.
				val result = safeCall(k_2(19, viewModel.timelineRepository, input as String, null))
				val page = valueOrNull(result) as Timeline?
				if (page != null) {
					viewModel.nextCursor = page.nextCursor
					val newItems = page.items
					val current = viewModel.timeline.value as Timeline?
					if (current != null) {
						val items = ArrayList(current.items)
						items.addAll(newItems)
						viewModel.timelineData.value = current.copy(items = items)
					}
				}
				return Unit
			}
			5 -> {
				val viewModel = receiver as CountryPickerViewModel
				val item = input as ContinentItem
				// Loads countries for the continent. On failure the countries the item already
				// holds are shown; on success only the first returned entry's countries are used,
				// or an empty list if none came back.
				val result = safeCall(k_2(7, viewModel.countryRepository, item.continent, null))
				@Suppress("UNCHECKED_CAST")
				val list = valueOrNull(result) as List<ContinentCountries>?
				if (list == null) {
					viewModel.showCountries(item.continent, item.countries, true)
				} else {
					viewModel.showCountries(item.continent, list.firstOrNull()?.countries ?: emptyList(), true)
				}
				return Unit
			}
			6 -> {
				val storage = receiver as JavaDataStorage
				val isEditing = storage.isEditing
				// A call made while isEditing is true throws before touching DataStore, so edits
				// on this storage cannot nest.
				if (isEditing.get() == true) {
					throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
				}
				isEditing.set(true)
				try {
					@Suppress("UNCHECKED_CAST")
					val transform = input as (MutablePreferences) -> Unit
					// DataStore's edit applies the transform to a mutable copy and returns the
					// preferences once they are persisted.
					return storage.dataStore.edit { transform(it) }
				} finally {
					// Cleared in finally so a failed or cancelled transform does not leave later
					// edits rejected.
					isEditing.set(false)
				}
			}
			7 -> {
				// Takes only the first snapshot; a missing snapshot or missing key both yield -1L,
				// the same as a stored -1L.
				val preferences = (receiver as JavaDataStorage).dataStore.data.firstOrNull()
				@Suppress("UNCHECKED_CAST")
				return preferences?.get(input as Preferences.Key<Any>) ?: -1L
			}
			8 -> {
				val viewModel = receiver as PagedListViewModel
				// Same paging steps as branch 4, but an unset list counts as empty, so the first
				// page becomes the list: 15 items plus a page of 5 gives 20.
				val result = safeCall(k_2(14, viewModel.repository, input as String, null))
				val collection = valueOrNull(result) as PagedCollection<*>?
				if (collection != null) {
					viewModel.nextCursor = collection.next
					val newItems = collection.data
					val current = viewModel.items.value ?: emptyList()
					val items = ArrayList(current)
					items.addAll(newItems)
					viewModel.items.value = items
				}
				return Unit
			}
			9 -> {
				val viewModel = receiver as LoginViewModel
				viewModel.startLoading()
				// loggedIn is set only for a non-null user; a failed fetch leaves it unchanged.
				val user = UserAuthenticator.fetchUser(input as String) as User?
				if (user != null) {
					viewModel.loggedIn.value = true
				}
				viewModel.stopLoading()
				return Unit
			}
			10 -> {
				val viewModel = receiver as AccountViewModel
				viewModel.loading.value = true
				val result = viewModel.profileRepository.getUserState()
				val state = valueOrNull(result) as UserState?
				if (state != null) {
					val sheet = input as u1_2
					// With event onboarding on, the next part comes from the account's stored
					// onboarded part, None when unset. Otherwise an incomplete user goes to Second
					// and an anonymous user gets null; the when is an expression, so these two
					// cases must cover every UserState.
					val next = if (Features.usesEventOnboarding()) {
						val part = state.account().settings?.onboarded ?: OnboardingPart.None
						part.getNextPart(state.account())
					} else {
						when (state) {
							is IncompleteUser -> OnboardingPart.Second
							is AnonymousUser -> null
						}
					}
					viewModel.onboardingPart.value = next
					sheet.e()
				}
				// Reset even when the state fails to load, in which case onboardingPart and the
				// sheet are left alone.
				viewModel.loading.value = false
				return Unit
			}
			11 -> {
				val viewModel = input as AccountViewModel
				viewModel.loading.value = true
				// Sends is_private as false; the 200 ms delay keeps loading shown briefly after
				// the result is handled.
				val result = viewModel.profileRepository.updateProfile(mapOf("is_private" to false))
				viewModel.handleUpdateResult(result)
				delay(200L)
				viewModel.loading.value = false
				return Unit
			}
			12 -> {
				// Refreshes each registered poller once, in map iteration order.
				for (poller in (input as PollingManager).pollers.values) {
					poller.refresh()
				}
				return Unit
			}
			13 -> {
				val manager = input as PollingManager
				// Each tick waits a full interval first, so nothing fires at start. isActive is
				// checked again after the delay so no tick launches once the scope is inactive.
				// Each tick is its own child job, so a slow tick does not hold back the next one.
				while (scope.isActive) {
					delay(manager.config.interval)
					if (!scope.isActive) {
						break
					}
					scope.launch(block = PollingJob(manager, null, 2))
				}
				return Unit
			}
			14 -> {
				// Same order as observeViewModel: view setup, cancellation check, then one
				// observer bound to the view lifecycle.
				val fragment = input as EventDetailBottomSheetFragment
				fragment.setUpView()
				scope.ensureActive()
				fragment.viewModel.eventDetails.observe(fragment.viewLifecycleOwner, LambdaObserver(EventDetailCallback(fragment, 3), 15))
				return Unit
			}
			15 -> {
				val viewModel = receiver as RaceRecapViewModel
				val result = safeCall(ParticipantRecapRequest(viewModel.participantRepository, viewModel.participantId, null, 1))
				val response = valueOrNull(result) as ParticipantRaceRecapVideoResponse?
				val videoUrl = response?.data?.firstOrNull()?.url
				if (videoUrl == null) {
					viewModel.state.update { it.copy(status = RecapVideoStatus.Failed) }
					ErrorEvents.show(NetworkError(null, R.string.error_downloading_video))
					return Unit
				}
				// The download runs on the IO dispatcher, and this branch suspends until it
				// finishes.
				withContext(Dispatchers.IO, VideoDownloadTask(input as String, viewModel, videoUrl, null, 4))
				return Unit
			}
			16 -> {
				// Same setup order as branch 14, observing the timetable.
				val fragment = input as TimetableFragment
				fragment.setUpView()
				scope.ensureActive()
				fragment.viewModel.timetable.observe(fragment.viewLifecycleOwner, LambdaObserver(TimetableCallback(fragment, 3), 16))
				return Unit
			}
			17 -> {
				val viewModel = receiver as TimetableViewModel
				// A missing race id reads the cache for -1L, and no cache gives an empty POI list,
				// so markers are still built for the race.
				val cache = viewModel.poiRepository.getPoiCache(viewModel.raceId.value ?: -1L)
				val race = input as Race
				val pois = cache?.pois ?: emptyList()
				val markers = PoiMarkers.forRace(viewModel.context, race, pois)
				viewModel.racePois.value = Consumable(RacePois(race, markers))
				return Unit
			}
			18 -> {
				val fragment = input as EventsFilterMapFragment
				fragment.setUpView()
				scope.ensureActive()
				// Same setup order as branch 14, observing the events list.
				fragment.viewModel.events.observe(fragment.viewLifecycleOwner, LambdaObserver(EventsMapCallback(fragment, 9), 17))
				return Unit
			}
			19 -> {
				val viewModel = receiver as OnboardingViewModel
				viewModel.startLoading()
				// Stores First as the onboarded part; e() is called only when the update returns
				// settings, while loading stops either way.
				val result = safeCall(m_2(11, viewModel.settingsRepository, mapOf("onboarded" to OnboardingPart.First), null))
				if (valueOrNull(result) as EventSettings? != null) {
					(input as u1_2).e()
				}
				viewModel.stopLoading()
				return Unit
			}
			20 -> {
				// Publishes the player position every 500 ms until the coroutine is cancelled.
				while (true) {
					val position = input as MutableLongState
					val player = receiver as ExoPlayer?
					position.longValue = player?.currentPosition ?: 0L
					delay(500L)
				}
			}
			21 -> {
				val viewModel = receiver as EditProfileViewModel
				viewModel.startLoading()
				// A missing main activity or requester skips the request, yet loading still stops
				// and the callback still completes.
				ActivityTracker.mainActivity?.permissionRequester?.request(true)
				viewModel.stopLoading()
				(input as EditProfileCallback).onComplete()
				return Unit
			}
			22 -> {
				val viewModel = receiver as EditProfileViewModel
				viewModel.startLoading()
				// Reads the image bytes on the IO dispatcher. A null read or an image
				// BitmapFactory cannot decode skips the upload; otherwise the bitmap is re-encoded
				// by toByteArray before it is sent.
				val bytes = withContext(Dispatchers.IO, q_2(input as Uri, null, 6)) as ByteArray?
				if (bytes != null) {
					val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
					if (bitmap != null) {
						val compressed = toByteArray(bitmap)
						valueOrNull(safeCall(m_2(compressed, false, viewModel.profileRepository, null, 7))) as Profile?
					}
				}
				viewModel.stopLoading()
				return Unit
			}
			23 -> {
				val viewModel = receiver as LiveTrackingViewModel
				viewModel.startLoading()
				// Each live tracking action runs between startLoading and stopLoading; this one
				// passes only the participant id.
				viewModel.participantAction.execute((input as Participant).id)
				viewModel.stopLoading()
				return Unit
			}
			24 -> {
				val viewModel = receiver as LiveTrackingViewModel
				// Tracked before loading starts, so the click is recorded whatever stop does.
				viewModel.analytics.tracker.track(AnalyticsEvent("live_tracking_click_gps_stop", AnalyticsParams()))
				viewModel.startLoading()
				viewModel.stopActions.stop(input as GpsTrackingMode)
				viewModel.stopLoading()
				return Unit
			}
			25 -> {
				val viewModel = receiver as LiveTrackingViewModel
				viewModel.startLoading()
				// Start and update, in branch 26, both receive a TrackingCallback as their input.
				viewModel.startActions.start(input as TrackingCallback)
				viewModel.stopLoading()
				return Unit
			}
			26 -> {
				val viewModel = receiver as LiveTrackingViewModel
				viewModel.startLoading()
				viewModel.updateActions.update(input as TrackingCallback)
				viewModel.stopLoading()
				return Unit
			}
			27 -> {
				// Suspends inside observeViewModel's repeatOnLifecycle until the view is
				// destroyed.
				observeViewModel(scope)
				return Unit
			}
			28 -> {
				val viewModel = receiver as TrackingMapViewModel
				val mode = MapViewMode.TOP_DOWN
				// The controller switches to top-down and viewModeSelected is set before the mode
				// is published; POI markers are then built as in branch 17.
				viewModel.mapController.setViewMode(mode)
				viewModel.viewModeSelected = true
				viewModel.viewMode.value = mode
				val cache = viewModel.poiRepository.getPoiCache(viewModel.raceId.value ?: -1L)
				val race = input as Race
				val pois = cache?.pois ?: emptyList()
				val markers = PoiMarkers.forRace(viewModel.context, race, pois)
				viewModel.racePois.value = Consumable(RacePois(race, markers))
				return Unit
			}
			else -> {
				(receiver as RequestExecutor).execute(input as Request)
				return Unit
			}
		}
	}
}
