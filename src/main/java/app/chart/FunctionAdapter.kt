/*
 * Wraps a lambda as an xp.f_2: b forwards both arguments to it and returns its text unchanged.
 */
package app.chart

internal class FunctionAdapter(
    @JvmField val function: (sp.g_2, List<sp.g_2>) -> CharSequence
) : xp.f_2, kotlin.jvm.internal.FunctionAdapter {
    override fun b(
        min: sp.g_2,
        stats: List<sp.g_2>
    ): CharSequence = function.invoke(min, stats)

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both use the wrapped lambda, so two adapters around it match.
        return other is xp.f_2 && other is kotlin.jvm.internal.FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
