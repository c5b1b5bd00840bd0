package app.compare

import android.view.View
import androidx.compose.ui.text.input.TextInputServiceAndroid

/** The view that the text input service takes keyboard input for. */
internal val TextInputServiceAndroid.a: View
    get() = view
