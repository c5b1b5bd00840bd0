/*
 * Composable content for the article's primary button. When the composer agrees to run the group,
 * it draws the article's buttonText in the shared text color and button font weight, using a style
 * the composer supplies. Otherwise it skips the group, leaving the earlier output in place. All
 * three arguments arrive untyped and are cast to the scope, the composer and the change bits.
 */
package app.article

import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material3.j3_2
import colors.ColorConstants
import fonts.FontWeights
import layout.ButtonScope
import nu.veldezo.event_core.data.model.Article
import runtime.UiComposer

// Content of the primary button that shows the article's button text
class ArticlePrimaryButtonLambda(val article: Article, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                // Traced: changed=16 passes 0 and false, changed=17 passes 1 and false, and
                // changed=0 passes 0 and true; the composer decides from these whether to draw.
                if (composer.shouldRun(changed and 1, (changed and 0x11) != 16)) {
                    val text = article.buttonText
                    val style = (composer.consume(f7_2.b) as e7_2).j
                    j3_2.a(
                        text, null, ColorConstants.textColor, 0L, FontWeights.buttonWeight, 0L, null, 0L,
                        0, false, 0, 0, style, composer, 1573248, 131002
                    )
                } else {
                    composer.skipGroup()
                }
                // Always Unit, since the function type only allows Any? as a result.
                return Unit
            }
            else -> {
                // Repeats kind 0 exactly, so any change to the button must be made in both
                // branches to keep them identical.
                val buttonScope = p1 as ButtonScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldRun(changed and 1, (changed and 0x11) != 16)) {
                    val text = article.buttonText
                    val style = (composer.consume(f7_2.b) as e7_2).j
                    j3_2.a(
                        text, null, ColorConstants.textColor, 0L, FontWeights.buttonWeight, 0L, null, 0L,
                        0, false, 0, 0, style, composer, 1573248, 131002
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
        }
    }
}
