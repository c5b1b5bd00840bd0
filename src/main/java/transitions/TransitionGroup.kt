package transitions

import androidx.transition.Transition
import androidx.transition.TransitionSet

/** Several transitions that run together, each with its own delay. */
class TransitionGroup : TransitionSpec() {
    private val members = ArrayList<TransitionSpec>()

    /** Adds [transition] to the group. */
    fun add(transition: TransitionSpec): TransitionGroup {
        members.add(transition)
        return this
    }

    override fun create(): Transition {
        val set = TransitionSet().setOrdering(TransitionSet.ORDERING_TOGETHER)
        for (member in members) set.addTransition(member.build())
        return set
    }
}
