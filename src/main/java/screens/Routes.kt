package screens

import android.os.Bundle
import app.model.SelectableRanking

/** A ranking in the rankings bar (one class for every package that names it). */
typealias RankingItem = SelectableRanking

/**
 * The route to an article's page: the article's [articleId]; [flags] carries the route's
 * options (0: none). The page reads the id from [arguments] under "article_id".
 */
data class ArticleRoute(val articleId: Long, val flags: Int = 0) {

    /** The route as a path, e.g. "article/12". */
    val route: String get() = "article/$articleId"

    val arguments: Bundle get() = Bundle().apply { putLong("article_id", articleId) }
}
