package app.chat.action

import androidx.lifecycle.Observer
import app.chat.ChatMessage
import app.chat.Show
import app.chat.display.ChatMessageDisplayItem
import app.databinding.ChatViewShopProductBinding

/**
 * What a shop product row does with the chat's shop state, picked by [kind]:
 * - 0: the message of the latest purchase ([ChatMessageDisplayItem] [target], the row's content):
 *   when it is this row's message and the row still shows it, the product's chosen quantity is
 *   forgotten, so the row offers the default quantity again.
 * - 1: the show ([target], the row's [ChatViewShopProductBinding]): the shop product bar takes
 *   the show's colour. A null show is ignored.
 */
class ShopProductObserver(
    private val kind: Int,
    private val holder: ShopProductMessageHolder,
    private val target: Any?,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val content = target as ChatMessageDisplayItem
                val purchased = value as? ChatMessage ?: return
                if (holder.currentContent !== content || purchased.uuid != content.message.uuid) return
                val product = content.content?.apiProduct ?: return
                holder.productQuantityStorage.d(product)
            }
            else -> {
                val show = value as Show? ?: return
                (target as ChatViewShopProductBinding).actionShopProductBar.setShowBackgroundColor(show)
            }
        }
    }
}
