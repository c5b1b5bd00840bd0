package bandwidth

/**
 * The weighted samples of a bandwidth estimate, of which a percentile is taken: [samples] in
 * arrival order, [sortOrder] how they are sorted (-1 none yet), [nextSampleIndex] the index the
 * next sample gets and [totalWeight] the weight of all samples.
 */
class SlidingPercentile(private val maxWeight: Int) {
    class Sample(@JvmField val index: Int, @JvmField val weight: Int, @JvmField val value: Float)

    @JvmField
    val samples: MutableList<Sample> = ArrayList()

    @JvmField
    var sortOrder: Int = -1

    @JvmField
    var nextSampleIndex: Int = 0

    @JvmField
    var totalWeight: Int = 0

    /** Adds a sample of [value] with [weight]; the oldest samples go once [maxWeight] is passed. */
    fun addSample(weight: Int, value: Float) {
        if (sortOrder != 0) {
            samples.sortBy { it.index }
            sortOrder = 0
        }
        samples.add(Sample(nextSampleIndex++, weight, value))
        totalWeight += weight
        while (totalWeight > maxWeight && samples.isNotEmpty()) {
            val excess = totalWeight - maxWeight
            val oldest = samples[0]
            if (oldest.weight <= excess) {
                totalWeight -= oldest.weight
                samples.removeAt(0)
            } else {
                samples[0] = Sample(oldest.index, oldest.weight - excess, oldest.value)
                totalWeight -= excess
            }
        }
    }

    /** The value at [percentile] (0 to 1) of the samples by weight, NaN when there are none. */
    fun getPercentile(percentile: Float): Float {
        if (sortOrder != 1) {
            samples.sortBy { it.value }
            sortOrder = 1
        }
        val desiredWeight = percentile * totalWeight
        var accumulated = 0
        for (sample in samples) {
            accumulated += sample.weight
            if (accumulated >= desiredWeight) return sample.value
        }
        return if (samples.isEmpty()) Float.NaN else samples[samples.size - 1].value
    }
}
