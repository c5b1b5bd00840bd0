package androidx.compose.ui.text.input

/** Compose UI's text input service of an Android view (its view and input connection). */
internal typealias a0_2 = TextInputServiceAndroid
