package participants

import app.participants.SearchClickListener
import app.participants.SearchEditorListener
import app.participants.SearchFragmentCallback
import app.participants.SearchInsetsListener

/** The search screen's value callbacks (query text, participant tap, loading, results). */
typealias SearchParticipantsCallbacks = SearchFragmentCallback

/** The search screen's back and scroll-to-top clicks. */
typealias SearchParticipantsClickListener = SearchClickListener

/** The search screen's keyboard action. */
typealias SearchParticipantsEditorListener = SearchEditorListener

/** The search screen's window insets and pull-to-refresh. */
typealias SearchParticipantsListeners = SearchInsetsListener
