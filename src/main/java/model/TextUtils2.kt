package model

/** Text helpers of the value classes' toString, under the name they call them by ([common.TextUtils2]). */
object TextUtils2 {

    /** A builder holding [prefix], the value and [next], for example "GpsTrackingData(participantId=" + 7 + ", raceId=". */
    @JvmStatic
    fun builderOf(value: Long, prefix: String, next: String): StringBuilder = common.TextUtils2.startBuilder(value, prefix, next)
}
