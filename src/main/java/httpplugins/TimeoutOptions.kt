package httpplugins

/** Timeouts of one request, in milliseconds; null leaves the client's own timeout. */
class TimeoutOptions(
    var requestTimeoutMillis: Long? = null,
    var connectTimeoutMillis: Long? = null,
    var socketTimeoutMillis: Long? = null,
) {
    companion object {
        /** Returns [value] when it is a usable timeout (null or more than zero), else throws. */
        @JvmStatic
        fun validate(value: Long?): Long? {
            require(value == null || value > 0) { "Only positive timeout values are allowed, for infinite timeout use HttpTimeout.INFINITE_TIMEOUT_MS" }
            return value
        }
    }
}
