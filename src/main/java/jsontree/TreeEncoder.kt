package jsontree

import common.JsonNode

/** Encodes into a JSON tree: [tags] are the names of the elements being written, innermost last. */
interface TreeEncoder {
    val tags: List<String>
    fun putElement(key: String, element: JsonNode)
}
