/*
 * Handles clicks on the ticket viewer: type 0 closes the screen through the activity's back
 * handling, and any other type opens the purchases viewer at the ticket currently shown in the
 * pager.
 */
package app.purchases

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.viewer.TicketViewerFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.starlightideas.close.ui.chat.viewer.PurchasesViewerActivity

class PurchasesClickListener(val fragment: TicketViewerFragment, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (type) {

            0 -> {

                fragment.activity?.onBackPressed()
            }
            else -> {

                // Nothing happens when the fragment has no arguments; missing keys fall back to
                // the given defaults.
                fragment.arguments?.apply {

                    val uuid : String = getString("ARGS_CHAT_MESSAGE_UUID", "")
                    val chatId = getLong("ARGS_CHAT_ID", 0L)

                    val intent = Intent(fragment.context, PurchasesViewerActivity::class.java)
                    intent.putExtra("com.starlightideas.close.CHAT_MESSAGE_UUID", uuid)
                    intent.putExtra("com.starlightideas.close.CHAT_ID", chatId)
                    // Passes the pager's current page so the viewer opens on the same ticket;
                    // binding must be set or this throws.
                    intent.putExtra(
                        "com.starlightideas.close.PURCHASED_ITEM_TICKET_POSITION",
                        (fragment.binding!!.pager as ViewPager).currentItem
                    )
                    fragment.startActivity(intent)
                    fragment.activity?.overridePendingTransition(
                        R.anim.close_slide_up,
                        R.anim.close_no_change
                    )
                }
            }
        }
    }
}
