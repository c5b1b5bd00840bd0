/*
 * Inverse mapping clamps its input to minValue..maxValue, while forward mapping clamps its output
 * instead.
 */
package colorspace

fun RangeMapping.inverseMap(x: Double) =
    inputFunction.calculateY(x.coerceIn(minValue.toDouble(), maxValue.toDouble()))

fun RangeMapping.forwardMap(x: Double) =
    outputFunction.calculateY(x).coerceIn(minValue.toDouble(), maxValue.toDouble())
