/*
 * Runs the startup and on-demand loads of MibenixViewModel as one suspend lambda, with index
 * choosing the branch. Each branch is a hand-written state machine. In state 0 it starts a call;
 * if that call suspends, it returns the suspended marker and is re-entered with the result in the
 * state it set before the call. create builds a fresh instance with the same owner and index for
 * each run, and invoke runs that instance from the start. Results go into the owner's holders
 * (loadingState, itemsState, nameState, pendingState and busyState), while branches 0 and 7
 * collect passingFlow and profileFlow with a MibenixCollector.
 */
package mibenix

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile

import repository.ProfileListTask
import app.gps.RaceRepository

/**
 * One of the startup jobs of [MibenixViewModel]; [index] selects which job this coroutine runs.
 */
class MibenixWork(val owner: MibenixViewModel, completion: mv.d_2?, val index: Int) : ov.i_2(2, completion), xv.n_2 {
    /**
     * 0 before the first call, 1 after the first suspending call, and 2 after the second one in
     * branches 4 and 5; each branch throws on a state it never sets.
     */
    var state: Int = 0

    /**
     * Indexes 0 to 6 map to themselves and any other index maps to 7, which runs the same else
     * branch of invokeSuspend.
     */
    override fun create(value: Any?, completion: mv.d_2?): mv.d_2 {
        return when (index) {
            0 -> MibenixWork(owner, completion, 0)
            1 -> MibenixWork(owner, completion, 1)
            2 -> MibenixWork(owner, completion, 2)
            3 -> MibenixWork(owner, completion, 3)
            4 -> MibenixWork(owner, completion, 4)
            5 -> MibenixWork(owner, completion, 5)
            6 -> MibenixWork(owner, completion, 6)
            else -> MibenixWork(owner, completion, 7)
        }
    }

    /**
     * A fresh instance starts at state 0, so each invocation runs its branch from the beginning;
     * later resumptions go straight to invokeSuspend on that instance.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as ty.y_2?, completion as mv.d_2?) as MibenixWork).invokeSuspend(Unit)
    }

    /**
     * value holds the resumed result; each branch returns COROUTINE_SUSPENDED when its call
     * suspends, and on re-entry state tells it where to continue.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val suspended = COROUTINE_SUSPENDED
        when (this.index) {
            0 -> {
                if (this.state == 0) {
                    com.bumptech.glide.e_2.z(value)
                    val owner = this.owner
                    val collector = MibenixCollector(owner, 0)
                    this.state = 1
                    // Collection suspends for as long as passingFlow keeps emitting, so Unit is
                    // returned only after the collection completes.
                    if (owner.passingFlow.c(collector, this) === suspended) {
                        return suspended
                    }
                } else if (this.state == 1) {
                    com.bumptech.glide.e_2.z(value)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                if (this.state == 0) {
                    com.bumptech.glide.e_2.z(value)
                    val owner = this.owner
                    this.state = 1
                    // The call is made for its effect; whatever loadLivePassings returns is not
                    // kept.
                    if (owner.livePassingRepository.loadLivePassings(owner.participantId, this) === suspended) {
                        return suspended
                    }
                } else if (this.state == 1) {
                    com.bumptech.glide.e_2.z(value)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                if (this.state == 0) {
                    com.bumptech.glide.e_2.z(value)
                    val owner = this.owner
                    this.state = 1
                    // value takes the call's result both when the call returns at once and, after
                    // a suspension, when the coroutine resumes.
                    value = owner.participantRepository.refreshParticipant(owner.participantId, this)
                    if (value === suspended) {
                        return suspended
                    }
                } else if (this.state == 1) {
                    com.bumptech.glide.e_2.z(value)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                r70.g_2.u(value as f60.c_2?)
                return Unit
            }
            3 -> {
                val owner = this.owner
                if (this.state == 0) {
                    com.bumptech.glide.e_2.z(value)
                    this.state = 1
                    // The race is loaded through the repository alone; participantId is not
                    // passed.
                    value = RaceRepository.loadRace(owner.raceRepository, this)
                    if (value === suspended) {
                        return suspended
                    }
                } else if (this.state == 1) {
                    com.bumptech.glide.e_2.z(value)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                r70.g_2.u(value as f60.c_2?)
                // loadingState turns true only after loadRace has returned and its result has
                // passed through r70.g_2.u.
                owner.loadingState.n(null, true)
                return Unit
            }
            4 -> {
                val owner = this.owner
                val d = owner.profileRepository
                if (this.state != 2) {
                    if (this.state == 0) {
                        com.bumptech.glide.e_2.z(value)
                        this.state = 1
                        value = d.getProfile(this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else if (this.state == 1) {
                        com.bumptech.glide.e_2.z(value)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Without a profile the job ends here and itemsState keeps its value.
                    val profile = value as Profile? ?: return Unit
                    val participant = profile.participant
                    // The list is loaded only for the viewer's own participant: with
                    // profile.participant.id 42 and participantId 7, the job ends here.
                    if (participant == null || participant.id != owner.participantId) {
                        return Unit
                    }
                    // State 2 is set before the call so that a resume skips the profile steps and
                    // lands in the else branch below.
                    this.state = 2
                    value = r70.g_2.d(this, ProfileListTask(d, null, 2))
                    if (value === suspended) {
                        return suspended
                    }
                } else {
                    com.bumptech.glide.e_2.z(value)
                }
                val list = r70.g_2.u(value as f60.c_2?) as List<*>?
                if (list != null) {
                    owner.itemsState.n(null, list)
                }
                return Unit
            }
            5 -> {
                val owner = this.owner
                if (this.state != 2) {
                    if (this.state == 0) {
                        com.bumptech.glide.e_2.z(value)
                        this.state = 1
                        value = owner.profileRepository.getProfile(this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else if (this.state == 1) {
                        com.bumptech.glide.e_2.z(value)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Without a profile the participant is never read and nameState gets
                    // NoProfileState.
                    if (value as Profile? == null) {
                        owner.nameState.n(null, NoProfileState)
                        return Unit
                    }
                    this.state = 2
                    // Reads participantFlow, the owner's flow for this participantId, and may
                    // suspend.
                    value = wy.o_2.q(owner.participantFlow, this)
                    if (value === suspended) {
                        return suspended
                    }
                } else {
                    com.bumptech.glide.e_2.z(value)
                }
                val participant = value as Participant?
                val name = participant?.name
                // A null participant still gives a ParticipantNameState, with a null name.
                owner.nameState.n(null, ParticipantNameState(name))
                return Unit
            }
            6 -> {
                val owner = this.owner
                val busy = owner.busyState
                if (this.state == 0) {
                    com.bumptech.glide.e_2.z(value)
                    // busyState is set true before the load and false only after it returns, so it
                    // stays true through any suspension.
                    busy.n(null, true)
                    this.state = 1
                    value = owner.participantRepository.getParticipantProfile(owner.participantId, this)
                    if (value === suspended) {
                        return suspended
                    }
                } else if (this.state == 1) {
                    com.bumptech.glide.e_2.z(value)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val profile = value as Profile?
                owner.pendingState.m(profile)
                busy.n(null, false)
                return Unit
            }
            else -> {
                // Any index other than 0 to 6 collects profileFlow with MibenixCollector(owner, 1).
                if (this.state == 0) {
                    com.bumptech.glide.e_2.z(value)
                    val owner = this.owner
                    val collector = MibenixCollector(owner, 1)
                    this.state = 1
                    // As in branch 0, Unit is returned only once the collection of profileFlow
                    // ends.
                    if (owner.profileFlow.c(collector, this) === suspended) {
                        return suspended
                    }
                } else if (this.state == 1) {
                    com.bumptech.glide.e_2.z(value)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
