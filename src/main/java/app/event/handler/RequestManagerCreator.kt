/*
 * Adapts Glide's factory call to this interface's own method: build passes Glide's lifecycle on
 * unchanged and gives createRequestManager a TrackingViewModel node, wrapping any other tree node
 * first.
 */
package app.event.handler

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.RequestManagerRetriever
import com.bumptech.glide.manager.RequestManagerTreeNode

/** Glide's request manager factory: [createRequestManager] builds the manager of one lifecycle. */
interface RequestManagerCreator : RequestManagerRetriever.RequestManagerFactory {
    fun createRequestManager(
        glide: Glide,
        lifecycle: ViewModelLifecycle,
        treeNode: TrackingViewModel,
        context: Context,
    ): RequestManager

    override fun build(
        glide: Glide,
        lifecycle: Lifecycle,
        requestManagerTreeNode: RequestManagerTreeNode,
        context: Context,
    ): RequestManager {
        // A node of another type is wrapped so that its request managers are still read from that
        // node on each call, not copied once here.
        val node = requestManagerTreeNode as? TrackingViewModel ?: object : TrackingViewModel {
            override fun getDescendants(): Set<RequestManager> = requestManagerTreeNode.descendants
        }
        return createRequestManager(glide, lifecycle, node, context)
    }
}
