// Part of the stand-in for the chat channel SDK (the SDK is not served): the activity that shows a
// chat message's purchased items, hosting the app's own PurchasesViewerFragment.
package com.starlightideas.close.ui.chat.viewer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.viewer.PurchasesViewerFragment

/** Shows the purchased items of the chat message named by the intent's extras. */
class PurchasesViewerActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = androidx.fragment.app.FragmentContainerView(this).apply { id = View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            val fragment = PurchasesViewerFragment().apply {
                arguments = Bundle().apply {
                    putString("ARGS_KEY_MESSAGE_UUID", intent.getStringExtra(EXTRA_CHAT_MESSAGE_UUID))
                    putLong("ARGS_KEY_CHAT_ID", intent.getLongExtra(EXTRA_CHAT_ID, 0L))
                    putInt("ARGS_KEY_START_POSITION", intent.getIntExtra(EXTRA_TICKET_POSITION, 0))
                }
            }
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commit()
        }
    }

    companion object {
        const val EXTRA_CHAT_MESSAGE_UUID = "com.starlightideas.close.CHAT_MESSAGE_UUID"
        const val EXTRA_CHAT_ID = "com.starlightideas.close.CHAT_ID"
        const val EXTRA_TICKET_POSITION = "com.starlightideas.close.PURCHASED_ITEM_TICKET_POSITION"
    }
}
