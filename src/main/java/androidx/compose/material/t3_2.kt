package androidx.compose.material

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import dao.ArticleDao

/**
 * A one-argument function whose body is picked by [kind]; [first] and [second] are what the
 * caller captured.
 * - 1: ArticleViewModel's query of article [first] (an id) in [second] (an [ArticleDao]), run on
 *   the connection it is given (so that live data can run it again when the `article` table
 *   changes): the article, or null while there is none.
 */
class t3_2(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> {
            val articleId = first as Long
            val dao = second as ArticleDao
            val connection = p1 as SQLiteConnection
            val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM article WHERE id = ? LIMIT 1")
            try {
                _stmt.bindLong(1, articleId)
                if (_stmt.step()) dao.readRow(_stmt) else null
            } finally {
                _stmt.close()
            }
        }
        else -> throw IllegalArgumentException("Unknown t3_2 kind $kind")
    }
}
