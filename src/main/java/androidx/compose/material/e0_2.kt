package androidx.compose.material

import androidx.compose.runtime.Composer

/**
 * Compiled-form composable bodies (composer and changed flags in, Unit out) that run the
 * composable [content] they wrap; [kind] names the place that built the body (2: a button's
 * content inside its text style, 10 and 11: a header or subtitle slot measured on its own).
 * The body runs [content] unless the composer may skip it, in which case the group is skipped.
 */
class e0_2(@JvmField val content: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            (content as (Composer, Int) -> Any?).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
