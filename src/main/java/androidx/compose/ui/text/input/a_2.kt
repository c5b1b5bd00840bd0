package androidx.compose.ui.text.input

/** The edit that commits text at the cursor (Compose's CommitTextCommand: text, new cursor position). */
typealias a_2 = CommitTextCommand
