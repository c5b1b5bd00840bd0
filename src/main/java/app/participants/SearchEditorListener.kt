/*
 * Hides the keyboard when the search action comes from the search field, and marks every editor
 * action as handled.
 */
package app.participants

import android.view.KeyEvent
import android.widget.TextView
import app.util6.hideKeyboard
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment

class SearchEditorListener(val fragment: SearchParticipantsFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
        // 3: search action of the soft keyboard
        if (i == 3) {
            hideKeyboard(fragment, textView!!)
        }
        // True is returned for every action code, not only search.
        return true
    }
}
