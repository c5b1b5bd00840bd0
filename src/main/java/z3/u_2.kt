package z3

/** Compose's focus requester, under the name compiled code uses. */
typealias u_2 = androidx.compose.ui.focus.FocusRequester
