package tracking

/** The outcome of loading a piece of tracking data. */
sealed class DataResult

/** The data was loaded: [value]. */
class DataSuccess(val value: Any?) : DataResult()

/** Loading is still running. */
object DataLoading : DataResult()

/** Loading failed with [error]. */
class DataFailure(val error: Throwable) : DataResult()
