package androidx.compose.ui.node

import app.imageloader.ImageRepository
import app.imageloader.ImageStore
import com.starlightideas.close.model.transfer.ImageData
import model.ImageKey

/**
 * A one-argument callback holding up to three values; [kind] picks what it does with the value
 * it is called with. Each kind serves one caller.
 */
class i0_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            8 -> { // an image was loaded: keep it on disk, then report its metadata row
                val repository = first as ImageRepository
                val imageKey = second as ImageKey
                val onLoaded = third as (Any?) -> Any?
                val image = value as ImageData? ?: return Unit
                onLoaded(ImageStore.store(repository, imageKey, image))
            }
            2 -> { // the ticket viewer's purchased items arrived: keep the kinds it shows
                val useCase = first as app.services.GetPurchasedItemUseCase
                val types = second as List<app.model.ItemType>
                val target = third as androidx.lifecycle.MediatorLiveData<Any>
                target.value = useCase.filterByType(value as List<model.PurchasedItemContent>?, types)
            }
            6 -> { // a drag moved: the first attached child node that holds it is found
                val found = first as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val child = value as app.drag.DragNode
                val position = com.bumptech.glide.c_2.v(third as androidx.compose.ui.draganddrop.DragAndDropEvent)
                if (child === second || !androidx.camera.core.impl.utils.executor.h_2.j(child, position)) {
                    return TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                }
                found.element = child
                return TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
            }
            else -> throw IllegalStateException("i0_2: no callback of kind $kind")
        }
        return Unit
    }
}
