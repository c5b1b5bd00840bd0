package animation

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.sqrt

/**
 * A damped spring pulling a value toward [finalPosition]: [update] moves a value and its velocity
 * on by some milliseconds. A value is at rest once its speed is under [velocityThreshold] and its
 * distance to the target under [valueThreshold].
 */
class SpringModel(
    @JvmField var stiffness: Double = 1500.0,
    @JvmField var dampingRatio: Double = 0.5,
) {
    @JvmField
    var finalPosition: Double = 0.0

    /** The speed (units per second) under which the value counts as still. */
    @JvmField
    var velocityThreshold: Float = 1f / 1000f * 62.5f

    /** The distance under which the value counts as arrived. */
    @JvmField
    var valueThreshold: Float = 1f / 1000f

    /** A value and its velocity. */
    class State(@JvmField val value: Float, @JvmField val velocity: Float)

    /** Where [value], moving at [velocity] per second, is after [deltaMillis] ms. */
    fun update(value: Float, velocity: Float, deltaMillis: Long): State {
        val t = deltaMillis / 1000.0
        val x0 = value - finalPosition
        val v0 = velocity.toDouble()
        val omega = sqrt(stiffness)
        val zeta = dampingRatio
        val x: Double
        val v: Double
        if (zeta > 1) {
            // Overdamped: two real roots.
            val s = omega * sqrt(zeta * zeta - 1)
            val r1 = -zeta * omega + s
            val r2 = -zeta * omega - s
            val c2 = (x0 * r1 - v0) / (r1 - r2)
            val c1 = x0 - c2
            x = c1 * exp(r1 * t) + c2 * exp(r2 * t)
            v = c1 * r1 * exp(r1 * t) + c2 * r2 * exp(r2 * t)
        } else if (zeta == 1.0) {
            // Critically damped.
            val c1 = x0
            val c2 = v0 + omega * x0
            val e = exp(-omega * t)
            x = (c1 + c2 * t) * e
            v = (c2 - omega * (c1 + c2 * t)) * e
        } else {
            // Underdamped: it oscillates around the target while settling.
            val omegaD = omega * sqrt(1 - zeta * zeta)
            val a = x0
            val b = (zeta * omega * x0 + v0) / omegaD
            val e = exp(-zeta * omega * t)
            val cos = kotlin.math.cos(omegaD * t)
            val sin = kotlin.math.sin(omegaD * t)
            x = e * (a * cos + b * sin)
            v = e * ((b * omegaD - zeta * omega * a) * cos - (a * omegaD + zeta * omega * b) * sin)
        }
        return State((x + finalPosition).toFloat(), v.toFloat())
    }

    /** Whether [value] moving at [velocity] is at rest on the target. */
    fun isAtEquilibrium(value: Float, velocity: Float): Boolean =
        abs(velocity) < velocityThreshold && abs(value - finalPosition.toFloat()) < valueThreshold
}
