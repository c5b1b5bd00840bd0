/*
 * Runs one of twenty-one suspending bodies from a single suspend-lambda class, with the body
 * picked by case, and each body working on one object argument and one Long. Some bodies animate a
 * magnifier offset, time out a pointer wait or run a callback after a delay. The rest call a view
 * model's or use case's repository through ApiCalls.safeCall, a repository method or a database
 * query, then update loading flags, flows or lists. invoke copies the lambda through create and
 * starts the copy at label 0. Each suspension point stores the next label before its call, so a
 * later resume re-enters invokeSuspend at the step after it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package androidx.compose.foundation.text.selection

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import api.ApiCalls
import calendar.CalendarViewModel
import chart.ElevationChart
import dao.RaceQuery
import database.DatabaseCalls
import elevation.ElevationViewModel
import event.EventViewModel
import followers.FollowersViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import loader.ElevationLoader
import locations.LocationsViewModel
import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.remote.response.ElevationData
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import nu.veldezo.shared.data.model.PagedCollection
import paging.ParticipantPageRequest
import participants.ParticipantsViewModel
import race.RaceViewModel
import app.jalnorex.JalnoRexViewModel
import racelist.RaceListViewModel
import repository.EventRequest
import repository.LocationRequest
import repository.RaceRequest
import repository.RouteRequest
import repository.SelfieRequest
import repository.UserRequest
import repository.ViewRequest
import result.ApiResult
import scheduler.DelayedTask
import zenmevex.SelfieViewModel
import session.CurrentEvent
import tracking.TrackingViewModel
import usecase.DisableGpsUseCase
import usecase.EventUseCase
import usecase.ParticipantUseCase
import views.ViewsViewModel

// Suspend lambdas of several call sites sharing one class; [case] selects the body.
class SelectionSuspendLambda2 : SuspendLambda, Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Resume point within the chosen body. 0 means not started. It is set before each suspending
     * call so that the next invokeSuspend continues after that call. Any value a body does not
     * expect throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the body in both create and invokeSuspend. Values 0 to 19 have their own branch, and
     * every other value runs the final else branch.
     */
    @JvmField
    val case: Int

    /**
     * Long input of the body, used as an id, a delay in milliseconds, a filter or a packed offset,
     * depending on case.
     */
    @JvmField
    val arg2: Long

    /**
     * Object input of the body, cast to the type that case expects. Passing an object of another
     * type fails with ClassCastException when the body first casts it.
     */
    @JvmField
    val arg1: Any

    /**
     * Takes the Long first. create uses this form for cases 1 and 4, and it stores the same fields
     * as the other constructor. The arity 2 passed to super matches the scope and continuation
     * that invoke receives.
     */
    constructor(arg2: Long, arg1: Any, continuation: Continuation<Any?>?, case: Int) : super(2, continuation) {
        this.case = case
        this.arg2 = arg2
        this.arg1 = arg1
    }

    /**
     * Same as the first constructor but with the object argument first. create uses it for every
     * case other than 1 and 4.
     */
    constructor(arg1: Any, arg2: Long, continuation: Continuation<Any?>?, case: Int) : super(2, continuation) {
        this.case = case
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Builds a fresh, unstarted copy with the same arg1, arg2 and case, bound to completion, so
     * one instance can be invoked more than once. value is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // The casts here only check arg1 against the type its case needs. The copy keeps the case
        // number, except in the else branch.
        return when (case) {
            0 -> SelectionSuspendLambda2(arg1 as Animatable<Offset, AnimationVector2D>, arg2, continuation, 0)
            1 -> SelectionSuspendLambda2(arg2, arg1 as SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine<*>, continuation, 1)
            2 -> SelectionSuspendLambda2(arg1 as RaceViewModel, arg2, continuation, 2)
            3 -> SelectionSuspendLambda2(arg1 as SelfieViewModel, arg2, continuation, 3)
            4 -> SelectionSuspendLambda2(arg2, arg1 as () -> Any?, continuation, 4)
            5 -> SelectionSuspendLambda2(arg1 as EventViewModel, arg2, continuation, 5)
            6 -> SelectionSuspendLambda2(arg1 as ElevationViewModel, arg2, continuation, 6)
            7 -> SelectionSuspendLambda2(arg1 as TrackingViewModel, arg2, continuation, 7)
            8 -> SelectionSuspendLambda2(arg1 as RaceListViewModel, arg2, continuation, 8)
            9 -> SelectionSuspendLambda2(arg1 as DelayedTask, arg2, continuation, 9)
            10 -> SelectionSuspendLambda2(arg1 as GpsTrackingService, arg2, continuation, 10)
            11 -> SelectionSuspendLambda2(arg1 as ParticipantsViewModel, arg2, continuation, 11)
            12 -> SelectionSuspendLambda2(arg1 as EventUseCase, arg2, continuation, 12)
            13 -> SelectionSuspendLambda2(arg1 as DisableGpsUseCase, arg2, continuation, 13)
            14 -> SelectionSuspendLambda2(arg1 as DisableGpsUseCase, arg2, continuation, 14)
            15 -> SelectionSuspendLambda2(arg1 as ParticipantUseCase, arg2, continuation, 15)
            16 -> SelectionSuspendLambda2(arg1 as CalendarViewModel, arg2, continuation, 16)
            17 -> SelectionSuspendLambda2(arg1 as FollowersViewModel, arg2, continuation, 17)
            18 -> SelectionSuspendLambda2(arg1 as JalnoRexViewModel, arg2, continuation, 18)
            // Any case outside 0 to 19 becomes 20 in the copy. For example, an instance built with
            // case 25 produces a copy with case 20, which runs the same else body.
            19 -> SelectionSuspendLambda2(arg1 as LocationsViewModel, arg2, continuation, 19)
            else -> SelectionSuspendLambda2(arg1 as ViewsViewModel, arg2, continuation, 20)
        } as Continuation<Unit>
    }

    /**
     * Starts a new copy rather than this instance. Its first invokeSuspend gets success(Unit),
     * whose getOrThrow simply returns Unit.
     */
    override fun invoke(p0: CoroutineScope, p1: Continuation<Any?>): Any? {
        return (create(p0, p1) as SelectionSuspendLambda2).invokeSuspend(Result.success(Unit))
    }

    /**
     * Returns COROUTINE_SUSPENDED whenever a called step suspends; the callee later resumes this
     * object with its result. Otherwise it returns the body's value, which is Unit for most cases.
     * In each branch, result.getOrThrow rethrows a failure carried by the resume, so none of the
     * steps after it run.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (case) {
            // Animates the Animatable given as arg1 to the Offset packed in arg2, using
            // MagnifierSpringSpec.
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animatable = arg1 as Animatable<Offset, AnimationVector2D>
                        label = 1
                        // The block runs with this object as its completion. If animateTo
                        // suspends, the animation's end resumes this object at label 1.
                        if (suspend<Any?> { animatable.animateTo(Offset(arg2), MagnifierSpringSpec) }
                                .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Resumed after the animation. getOrThrow rethrows if the animation ended with
                    // a failure, such as a cancellation.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Waits arg2 milliseconds in two delays, then fails the handler's pending pointer
            // wait, if any, with a PointerEventTimeoutCancellationException carrying arg2. The
            // awaiter is resumed only after both delays complete.
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Waits all but the last 8 ms. For example, arg2 = 100 gives a 92 ms delay
                        // followed by an 8 ms delay. With arg2 below 8 the first delay is not
                        // positive, and kotlinx delay returns at once for that.
                        if (suspend<Any?> { delay(arg2 - 8L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // Reached directly when the first delay did not suspend. Label 2 is stored
                        // so that the final delay's resume skips both delays.
                        label = 2
                        if (suspend<Any?> { delay(8L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Resumed after the first delay, so only the 8 ms delay is left.
                    1 -> {
                        result.getOrThrow()
                        label = 2
                        if (suspend<Any?> { delay(8L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Both delays are done, so the code falls through to resume the awaiter.
                    2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (arg1 as SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine<*>).pointerAwaiter
                    ?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(arg2)))
                return Unit
            }
            // Sends a RaceRequest for id arg2 through the race view model's repository. The
            // unwrapped value is not kept.
            2 -> {
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = (arg1 as RaceViewModel).raceRepository
                        label = 1
                        // safeCall either returns COROUTINE_SUSPENDED, in which case the ApiResult
                        // arrives at label 1, or returns the ApiResult directly.
                        response = ApiCalls.safeCall(this, RaceRequest(repository, arg2, null, 0))
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The result of valueOrNull is discarded here, so this body ends with Unit whether
                // the call succeeded or not.
                ApiCalls.valueOrNull(response as ApiResult<*>)
                return Unit
            }
            // Sends a SelfieRequest for arg2 and marks the view model's completed flag only when
            // the call yields a value.
            3 -> {
                val viewModel = arg1 as SelfieViewModel
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = viewModel.selfieRepository
                        label = 1
                        response = ApiCalls.safeCall(this, SelfieRequest(repository, arg2, null, 3))
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // valueOrNull gives null for a result without a value, so completed is left
                // unchanged then. A non-null value is cast to Unit before the check.
                if (ApiCalls.valueOrNull(response as ApiResult<*>) as Unit? != null) {
                    viewModel.completed.value = true
                }
                return Unit
            }
            // Waits arg2 milliseconds and then invokes the function held in arg1. Its return value
            // is dropped.
            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // If the delay suspends, the function runs only after the resume at label
                        // 1. If it does not suspend, the function runs right away.
                        if (suspend<Any?> { delay(arg2) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (arg1 as () -> Any?).invoke()
                return Unit
            }
            // Sends an EventRequest for arg2 through the event view model's repository and
            // discards the unwrapped value.
            5 -> {
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = (arg1 as EventViewModel).eventRepository
                        label = 1
                        response = ApiCalls.safeCall(this, EventRequest(repository, arg2, null, 1))
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ApiCalls.valueOrNull(response as ApiResult<*>)
                return Unit
            }
            // Loads elevation points for arg2 on Dispatchers.IO. It then writes altitude
            // statistics and chart entries into the view model's state flow.
            6 -> {
                val viewModel = arg1 as ElevationViewModel
                val state = viewModel.state
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = viewModel.elevationRepository
                        label = 1
                        // withContext runs the loader on the IO dispatcher and resumes this object
                        // with its List result once the loader returns.
                        response = suspend<Any?> {
                            withContext(Dispatchers.IO, ElevationLoader(repository, arg2, null, 2) as suspend CoroutineScope.() -> Any?)
                        }.startCoroutineUninterceptedOrReturn(this)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The loader's result is used as List<ElevationData>. An empty list leaves the
                // state untouched.
                val elevations = response as List<ElevationData>
                // The list is non-empty here, so maxOf and minOf cannot throw for lack of
                // elements.
                if (elevations.isNotEmpty()) {
                    val maxAltitude = elevations.maxOf { it.altitude }
                    val minAltitude = elevations.minOf { it.altitude }
                    // Height differences between consecutive points; only the climbs add to the ascent
                    val differences = elevations.zipWithNext { previous, next -> next.altitude - previous.altitude }
                    // Example: altitudes 100, 120, 110, 130 give differences 20, -10 and 20. The
                    // climbs are 20 and 20, so ascent is 40, with max 130 and min 100. A single
                    // point gives no differences and an ascent of 0.0.
                    val climbs = differences.filter { it > 0.0 }
                    // update applies the copy atomically against the current state value. Fields
                    // not named in copy keep their values.
                    state.update { it.copy(maxAltitude = maxAltitude, minAltitude = minAltitude, ascent = climbs.sum()) }
                    // Chart entries are published in a second update. A collector may briefly see
                    // the new statistics with the old entries.
                    val entries = ElevationChart.toEntries(elevations)
                    state.update { it.copy(entries = entries) }
                }
                return Unit
            }
            // Calls the participant repository's updateGpsTracking for arg2 with true and ends
            // with Unit once it completes.
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = (arg1 as TrackingViewModel).participantRepository
                        label = 1
                        if (repository.updateGpsTracking(arg2, true, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Shows loading, sends a RaceRequest for arg2, discards the unwrapped value, then
            // hides loading. Labels 1, 2 and 3 are the resumes after startLoading, the request and
            // stopLoading.
            8 -> {
                val viewModel = arg1 as RaceListViewModel
                val response: Any?
                when (label) {
                    // Labels 0 and 1 share this branch. At label 1, startLoading has already run,
                    // so only the request is sent.
                    0, 1 -> {
                        result.getOrThrow()
                        if (label == 0) {
                            label = 1
                            // If startLoading suspends, it resumes here at label 1, and the
                            // request is sent then.
                            if (viewModel.startLoading(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        val repository = viewModel.raceRepository
                        label = 2
                        // Label 2 is stored first, so the suspended request's ApiResult arrives in
                        // the label 2 branch.
                        response = ApiCalls.safeCall(this, RaceRequest(repository, arg2, null, 0))
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // The request result lands here after a suspension, then falls through to
                    // stopLoading.
                    2 -> response = result.getOrThrow()
                    // stopLoading has finished, so nothing is left to run.
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached with the ApiResult either directly or after a resume. The unwrapped
                // value is not used.
                ApiCalls.valueOrNull(response as ApiResult<*>)
                // stopLoading runs after the request result has been read. If it suspends, its
                // resume takes the label 3 branch.
                label = 3
                if (viewModel.stopLoading(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Calls the DelayedTask's scheduler with arg2 and ends with Unit when schedule
            // completes.
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scheduler = (arg1 as DelayedTask).scheduler
                        label = 1
                        // schedule receives this object as its continuation, so if it suspends,
                        // its completion resumes this object at label 1.
                        if (scheduler.schedule(arg2, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Passes arg2 to the GPS tracking service's disableGpsUseCase.execute and ends with
            // Unit when it completes.
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val disableGpsUseCase = (arg1 as GpsTrackingService).disableGpsUseCase
                        label = 1
                        if (disableGpsUseCase.execute(arg2, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Shows loading, fetches a participant page with arg2 as an optional filter, appends
            // any page it gets, then hides loading.
            11 -> {
                val viewModel = arg1 as ParticipantsViewModel
                val response: Any?
                when (label) {
                    0, 1 -> {
                        result.getOrThrow()
                        if (label == 0) {
                            label = 1
                            if (viewModel.startLoading(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        val repository = viewModel.participantRepository
                        // -1 stands for no filter
                        val filter = arg2.takeIf { it != -1L }
                        label = 2
                        // The repository is the request's first argument and the filter its third.
                        response = ApiCalls.safeCall(this, ParticipantPageRequest(repository, null, filter, null, 3))
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    2 -> response = result.getOrThrow()
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A missing value leaves the list unchanged, but stopLoading still runs
                // afterwards.
                val collection = ApiCalls.valueOrNull(response as ApiResult<*>) as PagedCollection<*>?
                if (collection != null) {
                    // The page is appended with true as the second argument of appendPage.
                    viewModel.appendPage(collection, true)
                }
                label = 3
                if (viewModel.stopLoading(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Returns the raw ApiResult of an EventRequest for arg2, without unwrapping it. Unlike
            // the other request bodies, it does not return Unit.
            12 -> {
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = (arg1 as EventUseCase).eventRepository
                        label = 1
                        // The value of safeCall is returned as is. If it is COROUTINE_SUSPENDED,
                        // the caller suspends, and the later resume returns the ApiResult through
                        // label 1.
                        ApiCalls.safeCall(this, EventRequest(repository, arg2, null, 0))
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Calls updateGpsTracking for arg2 with false through the DisableGpsUseCase's
            // participant repository.
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = (arg1 as DisableGpsUseCase).participantRepository
                        label = 1
                        if (repository.updateGpsTracking(arg2, false, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Same as case 13, but passes true to updateGpsTracking.
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = (arg1 as DisableGpsUseCase).participantRepository
                        label = 1
                        if (repository.updateGpsTracking(arg2, true, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Sends a RouteRequest and then fetches participant arg2. The lambda's result is the
            // participant's unwrapped value, or null when there is none.
            15 -> {
                val useCase = arg1 as ParticipantUseCase
                val response: Any?
                when (label) {
                    0, 1 -> {
                        val routeResponse: Any?
                        if (label == 0) {
                            result.getOrThrow()
                            val repository = useCase.routeRepository
                            label = 1
                            // The route request takes no arg2. If it suspends, its result comes
                            // back at label 1 through the else branch below.
                            routeResponse = ApiCalls.safeCall(this, RouteRequest(repository, null, 2))
                            if (routeResponse === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            routeResponse = result.getOrThrow()
                        }
                        // The route result is unwrapped and discarded. The participant fetch
                        // follows whether or not the route call yielded a value.
                        ApiCalls.valueOrNull(routeResponse as ApiResult<*>)
                        val repository = useCase.participantRepository
                        label = 2
                        // Label 2 is stored first, so a suspended fetch delivers its ApiResult to
                        // the label 2 branch.
                        response = repository.fetchParticipant(arg2, this)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    2 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Unlike most cases, this body's value is passed back to the caller.
                return ApiCalls.valueOrNull(response as ApiResult<*>)
            }
            // Looks up race arg2 in the local database and, if it has a date, selects that day in
            // the calendar.
            16 -> {
                val viewModel = arg1 as CalendarViewModel
                val found: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = viewModel.raceRepository
                        label = 1
                        val raceDao = repository.raceDao
                        // The query runs through DatabaseCalls.performSuspending with the DAO's
                        // database. A suspended query resumes at label 1 with the found row or
                        // null.
                        found = DatabaseCalls.performSuspending(this, RaceQuery(arg2, raceDao, 1), raceDao.db, true, false)
                        if (found === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> found = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A missing race, or a race with a null date, leaves selectedDates as it was.
                val race = found as Race?
                if (race != null) {
                    val date = race.date
                    if (date != null) {
                        // Replaces the selection with a one-element list holding the race's local
                        // date.
                        viewModel.selectedDates.value = listOf(date.toLocalDate())
                    }
                }
                return Unit
            }
            // Shows loading, sends a UserRequest for the current event and user arg2, removes that
            // follower locally on success, then hides loading.
            17 -> {
                val viewModel = arg1 as FollowersViewModel
                val followers = viewModel.followers
                val response: Any?
                when (label) {
                    0, 1 -> {
                        result.getOrThrow()
                        if (label == 0) {
                            label = 1
                            if (viewModel.startLoading(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        val repository = viewModel.userRepository
                        label = 2
                        // The event id is read when the request is built, not when the lambda is
                        // created.
                        val eventId = CurrentEvent.id()
                        response = ApiCalls.safeCall(this, UserRequest(repository, eventId, arg2, null))
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    2 -> response = result.getOrThrow()
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The follower is removed only when the call yields a non-null value.
                if (ApiCalls.valueOrNull(response as ApiResult<*>) as Unit? != null) {
                    // A null followers value is treated as an empty list, so nothing is removed.
                    val current: List<Follower> = followers.value ?: emptyList()
                    // Only the first follower whose id equals arg2 is taken. If none matches, the
                    // list is left untouched.
                    val follower = current.firstOrNull { it.id == arg2 }
                    if (follower != null) {
                        // Assigns a new list rather than changing the old one, so observers of
                        // followers get a new value. remove drops the first element equal to the
                        // follower found above.
                        val updated = (followers.value ?: emptyList()).toMutableList()
                        updated.remove(follower)
                        followers.value = updated
                    }
                }
                // stopLoading runs whether or not a follower was removed. If it suspends, it
                // resumes into the label 3 branch.
                label = 3
                if (viewModel.stopLoading(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Sets the view model's mutableLoading to true, sends a RaceRequest for arg2, then
            // sets it back to false once the result is read.
            18 -> {
                val viewModel = arg1 as JalnoRexViewModel
                val loading = viewModel.mutableLoading
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Loading is raised only on the first entry, before the request is sent,
                        // so a resume at label 1 does not set it again.
                        loading.value = true
                        val repository = viewModel.raceRepository
                        label = 1
                        response = ApiCalls.safeCall(this, RaceRequest(repository, arg2, null, 1))
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ApiCalls.valueOrNull(response as ApiResult<*>)
                // Cleared after valueOrNull, whether the request yielded a value or not.
                loading.value = false
                return Unit
            }
            // Sends a LocationRequest for arg2 through the locations view model's repository and
            // discards the unwrapped value.
            19 -> {
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = (arg1 as LocationsViewModel).locationRepository
                        label = 1
                        response = ApiCalls.safeCall(this, LocationRequest(repository, arg2, null, 0))
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ApiCalls.valueOrNull(response as ApiResult<*>)
                return Unit
            }
            else -> {
                // Runs for case 20 and any other case outside 0 to 19. It shows loading, sends a
                // ViewRequest for arg2, discards the unwrapped value and hides loading, with the
                // same label steps as case 8.
                val viewModel = arg1 as ViewsViewModel
                val response: Any?
                when (label) {
                    0, 1 -> {
                        result.getOrThrow()
                        if (label == 0) {
                            label = 1
                            if (viewModel.startLoading(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        val repository = viewModel.viewRepository
                        label = 2
                        // A suspended ViewRequest resumes at label 2 with its ApiResult, then
                        // continues to stopLoading.
                        response = ApiCalls.safeCall(this, ViewRequest(repository, arg2, null, 0))
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    2 -> response = result.getOrThrow()
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ApiCalls.valueOrNull(response as ApiResult<*>)
                // After stopLoading suspends and resumes at label 3, the body returns Unit without
                // reading the request result again.
                label = 3
                if (viewModel.stopLoading(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
}
