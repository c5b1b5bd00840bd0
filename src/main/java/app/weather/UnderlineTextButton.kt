package app.weather

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

/** A text button whose [text] is drawn underlined in [textStyle]; [onClick] runs on a tap. */
@Composable
fun UnderlineTextButton(text: String, textStyle: TextStyle, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(text = text, style = textStyle.copy(textDecoration = TextDecoration.Underline))
    }
}
