package tasks

import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor

/** Executors for Play services task callbacks ([TaskExecutors]). */
object CallbackExecutors {
    /** Runs callbacks on the main thread. */
    val mainThread: Executor get() = TaskExecutors.MAIN_THREAD
}
