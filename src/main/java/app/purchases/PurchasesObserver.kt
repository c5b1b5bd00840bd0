/*
 * Reacts to changes in the purchased-items list for the purchases viewer. Type 0 stores a copy of
 * the list, pushes it into the pager adapter, rebuilds the page indicators, reports the first item
 * once through a background task, and scrolls to a requested start page; any other type only
 * refreshes the adapter. Both types ignore null lists.
 */
package app.purchases

import android.widget.HorizontalScrollView
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.viewer.PurchasesViewerFragment
import model.PurchasedItemContent
import tracking.TrackPurchaseTask
import ty.a0_2
import ty.k0_2
import ty.x0_2

class PurchasesObserver(val fragment: PurchasesViewerFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The cast is unchecked for element type; a value that is not a list throws here.
        val list = value as List<PurchasedItemContent>?
        when (type) {
            0 -> {
                if (list != null) {
                    // Keeps its own copy, so later changes to the emitted list do not reach
                    // fragment.items.
                    fragment.items = ArrayList(list)
                    fragment.pagerAdapter?.apply {
                        items = list
                        refresh()
                    }

                    val items = fragment.items
                    val pager = fragment.binding!!.pager as ViewPager
                    val pagerIndicators = fragment.binding!!.pagerIndicators as HorizontalScrollView
                    // Indicators are only rebuilt for a non-empty list; tapping one scrolls the
                    // pager to that page with animation.
                    if (items.isNotEmpty()) {
                        fragment.pagingSelector.setViewsVisible(
                            pagerIndicators,
                            items,
                            {
                                pager.setCurrentItem(it, true)
                            },
                            0
                        )
                    }

                    // currentPosition acts as a once-only flag: setting it to 0 here keeps later
                    // emissions from tracking again unless it is reset to null.
                    if (fragment.currentPosition == null && list.isNotEmpty()) {
                        fragment.currentPosition = 0
                        val viewModel = fragment.viewModel
                        if (viewModel != null) {
                            val message = list[0].item.message()
                            val chatId = viewModel.chatId
                            // Tracking needs both the chat id and the message uuid; without
                            // either, nothing is reported.
                            if (chatId != null) {
                                val messageUuid = viewModel.messageUuid
                                if (messageUuid != null) {
                                    val tracker = viewModel.purchaseTracker
                                    // reports the first shown purchase in the background
                                    a0_2.C(
                                        x0_2.a,
                                        k0_2.a,
                                        null,
                                        TrackPurchaseTask(tracker, messageUuid, chatId, message, null),
                                        2
                                    )
                                }
                            }
                        }
                    }

                    val startPosition = fragment.startPosition
                    if (startPosition != null) {
                        val position = startPosition.toInt()
                        // Out-of-range starts are skipped: with 3 items, a start of 3 or -1 is
                        // ignored. The move is posted so it runs after the adapter refresh above.
                        if (position >= 0 && position < list.size) {
                            fragment.handler.post {
                                (fragment.binding!!.pager as ViewPager).setCurrentItem(position, true)
                            }
                        }
                    }
                }
            }
            else -> {
                if (list != null) {
                    fragment.pagerAdapter?.refresh()
                }
            }
        }
    }

}
