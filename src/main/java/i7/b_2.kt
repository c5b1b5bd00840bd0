package i7

import android.content.pm.PackageManager
import android.content.pm.Signature
import androidx.emoji2.text.DefaultEmojiCompatConfig

/** The API 28 form of [ee.e_2]: signing signatures come from the signing info. */
class b_2 : ee.e_2() {
    private val api28 = DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()

    @Throws(PackageManager.NameNotFoundException::class)
    override fun getSigningSignatures(packageManager: PackageManager, providerPackage: String): Array<Signature> =
        api28.getSigningSignatures(packageManager, providerPackage)
}
