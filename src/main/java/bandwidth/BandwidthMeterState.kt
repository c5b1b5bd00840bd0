package bandwidth

import android.content.Context

/**
 * The state of a bandwidth estimate, kept per network type: the [networkType] it was made on, the
 * device's [countryCode], the current [bitrateEstimate] and the sample being measured (since
 * [sampleStartTimeMs], [sampleBytesTransferred] bytes over [streamCount] open streams).
 * [bandwidthListeners] are told of each finished sample.
 */
class BandwidthMeterState(
    @JvmField val context: Context?,
    @JvmField val resetOnNetworkTypeChange: Boolean,
    private val initialEstimates: (networkType: Int, countryCode: String?) -> Long,
) {
    @JvmField
    var networkType: Int = 0

    @JvmField
    var countryCode: String? = null

    @JvmField
    var bitrateEstimate: Long = 0L

    @JvmField
    var streamCount: Int = 0

    @JvmField
    var sampleStartTimeMs: Long = 0L

    @JvmField
    var sampleBytesTransferred: Long = 0L

    @JvmField
    var totalElapsedTimeMs: Long = 0L

    @JvmField
    var totalBytesTransferred: Long = 0L

    @JvmField
    val slidingPercentile = SlidingPercentile(2000)

    /** Told of each sample: its duration in ms, its bytes and the estimate after it. */
    @JvmField
    val bandwidthListeners: MutableList<(Int, Long, Long) -> Unit> = ArrayList()

    /** The estimate to start from on [networkType], before any sample. */
    fun initialBitrateEstimate(networkType: Int): Long = initialEstimates(networkType, countryCode)

    /** Tells the listeners of a finished sample; an empty sample (no time, no bytes) is not told. */
    fun notifyBandwidthSample(elapsedMs: Int, bytesTransferred: Long, bitrateEstimate: Long) {
        if (elapsedMs == 0 && bytesTransferred == 0L && bitrateEstimate == this.bitrateEstimate) return
        for (listener in bandwidthListeners.toList()) listener(elapsedMs, bytesTransferred, bitrateEstimate)
    }
}
