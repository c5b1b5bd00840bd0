package nodes

import content.ContentItem

/** What owns nodes of content: it is told of an [item] for a node of kind [kind]. */
fun interface NodeOwner {
    fun onContent(kind: Int, item: ContentItem)
}
