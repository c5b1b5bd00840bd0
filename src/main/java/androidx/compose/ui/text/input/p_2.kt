package androidx.compose.ui.text.input

/** Maps offsets between a field's text and the text as shown (Compose's OffsetMapping). */
typealias p_2 = OffsetMapping
