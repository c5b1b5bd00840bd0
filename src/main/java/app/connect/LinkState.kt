package app.connect

/**
 * State of linking a profile to a participant through a start number. The start number screens
 * observe it as ConnectState, the connect view model posts it as ConnectEvent.
 */
interface LinkState

typealias ConnectState = LinkState

typealias ConnectEvent = LinkState

/** Linked to the participant it carries (the entered start number matched). */
typealias LinkedParticipant = Linked

typealias ConnectComplete = Linked

/** Nothing entered or linked yet. */
object ConnectIdle : LinkState {
    override fun toString(): String = "Idle"
}

/** The start number was saved but no participant matched it yet; continuing is allowed. */
object ConnectNotValidated : LinkState {
    override fun toString(): String = "NotValidated"
}

typealias ConnectNotFound = ConnectNotValidated

/** The server refused the start number with [code] (409 already claimed, 422 invalid). */
data class ConnectError(val code: Int) : LinkState

typealias ConnectInvalid = ConnectError

/** The start number was unlinked from the profile. */
object ConnectUnlinked : LinkState {
    override fun toString(): String = "Unlinked"
}

/** A profile could be loaded, so the flow continues without linking. */
object ConnectContinue : LinkState {
    override fun toString(): String = "Continue"
}
