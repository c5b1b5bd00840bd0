package wy

import app.sharing.SharingStartedLambda
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.transformLatest

/**
 * Sharing that runs while there are subscribers and stops [a] milliseconds after the last one
 * left (the replay cache is kept); the commands come from [SharingStartedLambda].
 */
class g1_2(@JvmField val a: Long) : SharingStarted {
    init {
        require(a >= 0) { "stopTimeout($a ms) cannot be negative" }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        subscriptionCount
            .transformLatest(SharingStartedLambda(this))
            // Nothing is running at first, so leading STOP commands are dropped.
            .dropWhile { it != SharingCommand.START }
            .distinctUntilChanged()

    override fun toString(): String = "SharingStarted.WhileSubscribed(stopTimeout=${a}ms)"
}
