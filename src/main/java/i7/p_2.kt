package i7

import android.content.Context
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig

/** Loads the emoji metadata from the font that [request] downloads (emoji2's font request loader). */
class p_2(context: Context, request: o6.c_2) : EmojiCompat.MetadataRepoLoader {
    private val config = FontConfig(context, request)

    override fun load(loaderCallback: EmojiCompat.MetadataRepoLoaderCallback) {
        config.loader().load(loaderCallback)
    }

    private class FontConfig(context: Context, request: o6.c_2) :
        FontRequestEmojiCompatConfig(context, request.request) {
        fun loader(): EmojiCompat.MetadataRepoLoader = metadataRepoLoader
    }
}
