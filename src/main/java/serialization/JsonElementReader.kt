/*
 * Starts reading one JSON element from the TreeReader's lexer. It peeks at the next token code,
 * routes to the reader's value, object or array method, and fails otherwise.
 */
package serialization

import jsonlexer.Lexer
import jsonmodel.JsonValue
import jsontree.TreeReader

class JsonElementReader(private val decoder: TreeReader) {
    /**
     * The recursion scope is passed on only to readObject; the Unit argument is unused.
     */
    suspend operator fun invoke(key: DeepRecursiveScope<Unit, JsonValue>, unit: Unit): JsonValue? {
        // Throws ClassCastException if the reader's lexer is not a Lexer.
        val reader = decoder.lexer as Lexer
        // dispatch on the lexer's next token code
        return when (reader.peekNextToken().toInt()) {
            // Codes 1 and 0 both read a plain value and differ only in the flag passed.
            1 -> decoder.readValue(true)
            0 -> decoder.readValue(false)
            6 -> decoder.readObject(key)
            8 -> decoder.readArray()
            else -> reader.fail("Can't begin reading element, unexpected token")
        }
    }
}
