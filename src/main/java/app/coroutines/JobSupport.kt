package app.coroutines

import kotlinx.coroutines.ExperimentalCoroutinesApi

/** Reads the links between jobs. */
object JobSupport {

    /** The link of a job to its parent: [ParentHandle.get] gives it for a job. */
    @JvmField
    val parentHandle: ParentHandle = ParentHandle()

    /** Reads the link of a job to its parent. */
    class ParentHandle {
        /** The link of [job] to its parent job, or null when [job] has no parent. */
        @OptIn(ExperimentalCoroutinesApi::class)
        fun get(job: Any?): ChildHandle? {
            val parent = (job as kotlinx.coroutines.Job).parent ?: return null
            return object : ChildHandle {
                override val parent: kotlinx.coroutines.Job = parent
            }
        }
    }
}
