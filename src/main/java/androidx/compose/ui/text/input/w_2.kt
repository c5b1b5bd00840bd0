package androidx.compose.ui.text.input

/** The value of a text field: its text, selection and composition. */
typealias w_2 = TextFieldValue
