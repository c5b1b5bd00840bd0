package i2

/** A value handed to a callback that only takes note of it. */
interface a1_2
