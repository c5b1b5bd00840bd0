package queuerunner

import com.starlightideas.close.application.QueueRunnerService
import java.util.TimerTask

/** The timer task of the chat's queue runner: each run sends what [service] has queued. */
class QueueRunnerTask(private val service: QueueRunnerService) : TimerTask() {
    override fun run() {
        service.runQueue()
    }
}
