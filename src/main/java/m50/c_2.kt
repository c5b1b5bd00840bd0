package m50

import androidx.paging.PagingSource

/**
 * A paging-source factory handed to the pager, chosen by [kind]:
 * - 2: the sources of [factory] (a factory of paging sources), unchanged.
 * [completion] is the compiled lambda's.
 */
class c_2(
    val factory: () -> PagingSource<*, *>,
    val completion: Any?,
    val kind: Int,
) : () -> PagingSource<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): PagingSource<Any, Any> = when (kind) {
        2 -> factory() as PagingSource<Any, Any>
        else -> throw IllegalArgumentException("c_2 has no paging source of kind $kind")
    }
}
