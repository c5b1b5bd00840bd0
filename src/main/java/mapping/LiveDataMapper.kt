package mapping

import nu.veldezo.event_core.data.model.Article

/**
 * A mapping of live data values to texts, picked by [kind]:
 * - 17: ArticleViewModel's title: the title of the article, null while none is stored.
 */
class LiveDataMapper(val kind: Int) : (Any?) -> String? {

    override fun invoke(value: Any?): String? = when (kind) {
        17 -> (value as Article?)?.title
        else -> throw IllegalArgumentException("Unknown mapping kind $kind")
    }
}
