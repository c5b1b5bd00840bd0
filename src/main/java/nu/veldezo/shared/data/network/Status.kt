package nu.veldezo.shared.data.network

/** Outcome of an API call. */
enum class Status {
    SUCCESS,
    ERROR
}
