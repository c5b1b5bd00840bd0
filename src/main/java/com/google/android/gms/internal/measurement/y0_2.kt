package com.google.android.gms.internal.measurement

/** Task of the measurement client that attributes later events to the user [userId]. */
class y0_2(
    @JvmField val client: MeasurementClient,
    @JvmField val userId: String?,
) : Runnable {
    override fun run() {
        client.sender.setUserId(userId)
    }
}
