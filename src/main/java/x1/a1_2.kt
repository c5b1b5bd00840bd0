package x1

import androidx.compose.runtime.DisposableEffectResult

/** What a disposable effect that holds nothing to undo returns: leaving the composition does nothing. */
class a1_2 : DisposableEffectResult {
    override fun dispose() = Unit
}
