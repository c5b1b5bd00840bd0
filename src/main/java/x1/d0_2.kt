package x1

/**
 * A transition that runs its animations forever; its animations are `a` and its refresh flag `b`
 * (extensions in the callers' packages).
 */
typealias d0_2 = androidx.compose.animation.core.InfiniteTransition
