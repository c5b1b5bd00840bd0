package bandwidth

/** Told when the device's network type changes; its [meter] restarts its estimate for the new type. */
class NetworkTypeListener(@JvmField val meter: BandwidthMeterState)
