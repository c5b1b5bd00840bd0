package async

/** kotlinx.coroutines' builders under the name some callers use (see [coroutines.CoroutineLauncher]). */
typealias Tasks = coroutines.CoroutineLauncher

/** A coroutine scope that tasks are launched in. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope

/** A suspended call waiting to be resumed with its result. */
typealias ResumeHandle = kotlin.coroutines.Continuation<Any?>

/** The application-wide scope: work launched in it outlives every screen. */
object AppScope {
    @JvmField
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    val instance: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.GlobalScope
}

/** The dispatchers that tasks run on. */
object Dispatch {
    /** Background work (I/O such as network and disk). */
    @JvmField
    val background: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
