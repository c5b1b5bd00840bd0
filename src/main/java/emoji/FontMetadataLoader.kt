package emoji

import android.content.Context
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.EmojiCompat

/**
 * Loads the emoji font through a font provider: [retrieveFontInfo] asks the provider, the
 * [callback] (set while loading is wanted) gets the built emoji data or the failure, and
 * [cleanUp] releases what loading held. [lock] guards the callback.
 */
abstract class FontMetadataLoader(val context: Context) {
    val lock = Any()
    var callback: EmojiCompat.MetadataRepoLoaderCallback? = null

    abstract fun retrieveFontInfo(): FontsContractCompat.FontInfo

    open fun cleanUp() {
        synchronized(lock) { callback = null }
    }
}
