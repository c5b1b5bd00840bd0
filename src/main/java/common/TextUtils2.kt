package common

/** Text helpers of the generated argument classes. */
object TextUtils2 {

    /** A builder holding [prefix], the value and [next], for example "Args(id=" + 7 + ", raceId=". */
    @JvmStatic
    fun startBuilder(value: Long, prefix: String, next: String): StringBuilder =
        StringBuilder().append(prefix).append(value).append(next)
}
