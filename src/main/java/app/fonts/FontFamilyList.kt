package app.fonts

import androidx.compose.ui.text.font.FontFamily

/** A font family made of bundled faces (Java-visible), with its Compose family. */
class FontFamilyList(@JvmField val entries: List<FontEntry>) {
    /** The faces as one Compose font family. */
    val fontFamily: FontFamily by lazy { FontFamily(entries.map { it.font }) }
}
