package font

import androidx.compose.ui.text.font.FontWeight

/** Font weights of the app's compose headings. */
object FontWeights {
    @JvmField
    val headerWeight: FontWeight = FontWeight.SemiBold
}
