@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals

/**
 * Compose UI's Android composition locals (the library's AndroidCompositionLocals.android.kt),
 * as compiled-form callers read them (see [LocalKey]): [b] the context, [f] the host view; [a]
 * provides them all for a compose view's content.
 */
object AndroidCompositionLocals_androidKt {
    /** The Android context of the composition (LocalContext). */
    @JvmField
    val b: LocalKey<Context> = LocalKey(LocalContext)

    /** The view that hosts the composition (LocalView). */
    @JvmField
    val f: LocalKey<View> = LocalKey(LocalView)

    /** Composes [content] (compiled form) with the Android locals of [owner] provided. */
    @JvmStatic
    fun a(owner: Any?, content: Any?, composer: Composer, changed: Int) {
        val inner = content as @Composable () -> Unit
        val body: @Composable () -> Unit = { ProvideAndroidCompositionLocals(owner as AndroidComposeView, inner) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
