package mibenix

/** Builds the messages screen's state from the latest values of the flows it combines. */
fun interface MibenixCombineModel {
    suspend fun combine(values: Array<Any?>): Any?
}
