package app.purchases

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.starlightideas.close.ui.model.ChatMessageContent
import com.starlightideas.close.ui.model.MessageContent
import com.starlightideas.close.ui.model.QueuedChatMessageContent

/**
 * The pages of the chat's image viewer: one per entry of [items] (a list that the fragment refills
 * in place), showing a sent message's image or a queued photo fitted to the page. Images load with
 * [fragment]'s lifecycle.
 */
class ImagePagerAdapter(
    private val fragment: Fragment,
    private val items: List<MessageContent>,
    private val context: Context,
) : PagerAdapter() {

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
            adjustViewBounds = true
        }
        val source = when (val content = items.getOrNull(position)) {
            is ChatMessageContent -> content.message.url
            is QueuedChatMessageContent -> content.item.photoUri
            null -> null
        }
        if (source != null) Glide.with(fragment).load(source).into(image)
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        if (view is ImageView) Glide.with(fragment).clear(view)
        container.removeView(view)
    }

    /** Pages are rebuilt on every change, as entries may have moved. */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
