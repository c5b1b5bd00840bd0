package app.event.handler

import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.RequestManagerTreeNode

/**
 * Glide's request manager tree node: the request managers below a node. A node that implements
 * this without overriding [getDescendants] has none (a leaf).
 */
interface TrackingViewModel : RequestManagerTreeNode {
    override fun getDescendants(): Set<RequestManager> = emptySet()
}
