package callback

import content.ContentItem
import nodes.NodeOwner

/** A callback that hands [item] to [owner] as content of kind [kind] when run. */
class OwnerCallback(
    @JvmField val kind: Int,
    @JvmField val owner: NodeOwner,
    @JvmField val item: ContentItem,
) : () -> Unit {
    override fun invoke() = owner.onContent(kind, item)
}
