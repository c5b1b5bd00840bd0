package frames

/** Work done for one frame; [execute] runs it. */
class FrameTask(val work: () -> Unit) {
    companion object {
        @JvmStatic
        fun execute(task: FrameTask) = task.work()
    }
}
