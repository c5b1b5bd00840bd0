package ee

import android.content.pm.PackageManager
import android.content.pm.Signature
import androidx.emoji2.text.DefaultEmojiCompatConfig

/** Package look-ups for finding the emoji font provider (emoji2's config helper, before API 28). */
open class e_2 : DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper() {

    /** The signatures of package [packageName]. */
    @Throws(PackageManager.NameNotFoundException::class)
    fun e(packageManager: PackageManager, packageName: String): Array<Signature> =
        getSigningSignatures(packageManager, packageName)
}
