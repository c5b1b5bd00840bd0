/*
 * Pairs each slider part with an enabled and a disabled paint, so drawing code calls one selector
 * per part with the enabled flag instead of choosing among the ten fields itself.
 */
package yq

/** The paints of the score slider's parts, enabled and disabled. */
class q_2(
    @JvmField val thumb: r_2,
    @JvmField val disabledThumb: r_2,
    @JvmField val activeTrack: r_2,
    @JvmField val disabledActiveTrack: r_2,
    @JvmField val inactiveTrack: r_2,
    @JvmField val disabledInactiveTrack: r_2,
    @JvmField val activeTick: r_2,
    @JvmField val inactiveTick: r_2,
    @JvmField val disabledActiveTick: r_2,
    @JvmField val disabledInactiveTick: r_2,
) {
    /**
     * Passing false gives the disabled paint; the field of the same name always holds the enabled
     * one.
     */
    fun thumb(enabled: Boolean): r_2 = if (enabled) thumb else disabledThumb
    fun activeTrack(enabled: Boolean): r_2 = if (enabled) activeTrack else disabledActiveTrack
    fun inactiveTrack(enabled: Boolean): r_2 = if (enabled) inactiveTrack else disabledInactiveTrack
    /**
     * Active and inactive ticks each keep their own disabled paint, so the two can still differ on
     * a disabled slider.
     */
    fun activeTick(enabled: Boolean): r_2 = if (enabled) activeTick else disabledActiveTick
    fun inactiveTick(enabled: Boolean): r_2 = if (enabled) inactiveTick else disabledInactiveTick
}
