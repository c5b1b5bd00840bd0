package executors

/** An executor of background work. */
typealias TaskExecutor = java.util.concurrent.ExecutorService
