package insets

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * A listener for window insets. Implementers take the insets in [onApplyInsets]; a dispatcher that
 * tracks the insets sets [insets] and [insetsIgnoringVisibility] and then calls [apply].
 *
 * InsetsListener(kind, fragment) makes the listener that a screen sets on its root view, and
 * InsetsListener(block, padding) a platform listener that gives a view its padding plus insets.
 */
interface InsetsListener {

    fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot = insets

    var insets: Insets
        get() = Insets.NONE
        set(value) {}

    var insetsIgnoringVisibility: Insets
        get() = Insets.NONE
        set(value) {}

    fun apply() {}

    companion object {
        /**
         * The screens' root listener: the root keeps the padding it had when the listener was made and
         * gets the system bars (and a shown keyboard, at the bottom) added to it, so the content stays
         * clear of them. The insets are passed on unchanged. [kind] tells the screen: 2 and 6 the
         * profile date of birth and email editors, 21 to 25 the profile setup steps and compare.
         */
        operator fun invoke(kind: Int, target: Any?): OnApplyWindowInsetsListener =
            SystemBarsPaddingListener(kind, target)

        /** A platform listener that hands the view, its insets and [padding] to [block]. */
        operator fun invoke(block: (Any?, Any?, Any?) -> Any?, padding: PaddingSnapshot): View.OnApplyWindowInsetsListener =
            View.OnApplyWindowInsetsListener { view, windowInsets: WindowInsets ->
                block(view, windowInsets, padding)
                windowInsets
            }
    }
}

/** Pads a view by the system bars and the keyboard, on top of the padding it had at first. */
class SystemBarsPaddingListener(@JvmField val kind: Int, @JvmField val target: Any?) : OnApplyWindowInsetsListener {
    private var initial: PaddingSnapshot? = null

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val start = initial ?: PaddingSnapshot(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
            .also { initial = it }
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
        view.setPadding(
            start.left + bars.left,
            start.top + bars.top,
            start.right + bars.right,
            start.bottom + maxOf(bars.bottom, ime.bottom),
        )
        (view as? ViewGroup)?.clipToPadding = false
        return insets
    }
}
