package app.gps

import api.GpsPing
import kotlin.reflect.KProperty1

/** The key of the live GPS pings: the participant a ping belongs to (one live ping each). */
object ParticipantIdKey {
    @JvmField
    val instance: KProperty1<GpsPing, Long> = GpsPing::participantId
}
