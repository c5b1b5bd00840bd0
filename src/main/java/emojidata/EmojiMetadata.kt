package emojidata

import android.graphics.Typeface
import androidx.emoji2.text.MetadataRepo
import java.nio.ByteBuffer

/** The emoji data of a font: its typeface and the metadata table read from its file (emoji2 builds it). */
fun EmojiMetadata(typeface: Typeface, fontData: ByteBuffer): MetadataRepo = MetadataRepo.create(typeface, fontData)
