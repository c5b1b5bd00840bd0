package i90

import ew.d_2

/**
 * A function of one request, kept so that it can be called later: [b] applies [holder] to
 * [input].
 */
class a_2(@JvmField val function: (d_2) -> Any?) {
    companion object {
        @JvmStatic
        fun b(holder: a_2, input: d_2): Any? = holder.function(input)
    }
}
