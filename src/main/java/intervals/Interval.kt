package intervals

/**
 * One interval of a lazy layout's items: [size] items from [startIndex] on, all described by
 * [value] (the interval's item content).
 */
class Interval(@JvmField val startIndex: Int, @JvmField val size: Int, @JvmField val value: Any?)
