/*
 * Holds the Compose content for two profile layouts, picked by kind: a raised, top-rounded sheet
 * with a shadow wrapping a scrolling list, or a constraints-driven slot that starts a
 * ConstraintsEffect and then draws caller content. Both constructors store into the same five
 * untyped fields, and invoke casts them back to the types its branch expects.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.j0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.purchases.ConstraintsEffect
import b2.ListContentLambda
import kotlinx.coroutines.CoroutineScope
import sq.ContentState
import sq.ContentValue
import tq.ContentController

class ProfileContentLambda {
    /**
     * 0 means the sheet layout; any other value takes the else branch of invoke.
     */
    private val kind: Int
    /**
     * Typed Any? because each constructor stores different types here; a field read in the wrong
     * branch fails its cast.
     */
    private val scrollBehavior: Any?
    private val items: Any?
    private val onSelect: Any?
    private val options: Any?
    private val onDismiss: Any?

    constructor(
        scrollBehavior: j0_2,
        items: List<*>,
        onSelect: (Any?) -> Unit,
        options: List<*>,
        onDismiss: () -> Unit,
    ) {
        kind = 0
        this.scrollBehavior = scrollBehavior
        this.items = items
        this.onSelect = onSelect
        this.options = options
        this.onDismiss = onDismiss
    }

    // Reuses the slots for the effect key, its state and controller, the content and the content's state
    constructor(
        key: Any?,
        state: ContentState,
        controller: ContentController,
        flags: Int,
        content: ComposableLambda,
        contentState: State<ContentValue>,
    ) {
        // The key goes to scrollBehavior, state to items, controller to options, content to
        // onSelect and contentState to onDismiss.
        kind = 1
        scrollBehavior = key
        items = state
        options = controller
        onSelect = content
        onDismiss = contentState
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Only the top inset is applied to the sheet; the bottom and side values of the
                // padding are not used.
                val innerPadding = arg as PaddingValues
                val cornerRadius = 16f
                // zIndex 1 draws this box above siblings with a lower zIndex in the same parent.
                Box(
                    modifier = Modifier.zIndex(1f).then(f2.f2_2.c)
                        .padding(top = innerPadding.calculateTopPadding()),
                ) {
                    // The shadow lambda is remembered without keys because its radius never
                    // changes; the same 16 sets the background's top corners, so shadow and shape
                    // line up.
                    Column(
                        modifier = f2.f2_2.c
                            .drawBehind(remember { ShadowDrawLambda(cornerRadius, 0) })
                            .background(
                                MaterialTheme.colors.b(),
                                RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp),
                            ),
                    ) {
                        // The list's nested-scroll events are passed to scrollBehavior's e; 24dp
                        // spacing plus 24dp top and bottom padding separate the items.
                        LazyColumn(
                            modifier = f2.f2_2.c.nestedScroll((scrollBehavior as j0_2).e),
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp),
                            verticalArrangement = Arrangement.spacedBy(24.dp),
                            content = remember(items, onSelect, options, onDismiss) {
                                // The list content is rebuilt only when items, onSelect, options
                                // or onDismiss changes.
                                ListContentLambda(
                                    items as List<*>,
                                    options as List<*>,
                                    onSelect as (Any?) -> Unit,
                                    onDismiss as () -> Unit,
                                    3,
                                )
                            } as LazyListScope.() -> Unit,
                        )
                    }
                }
            }

            else -> {
                val scope = arg as BoxWithConstraintsScope
                val state = items as ContentState
                val controller = options as ContentController
                // The effect object is recreated when state, scope or controller changes.
                val effect = remember(state, scope, controller) {
                    ConstraintsEffect(state, scope, controller, null, 13)
                }
                // Keyed on the stored key and state with effect as its block, so it restarts only
                // when one of those two changes; an effect rebuilt for a new scope or controller
                // waits for that. Reading the content state's value during composition makes this
                // slot recompose when it changes.
                LaunchedEffect(scrollBehavior, state, effect as suspend CoroutineScope.() -> Unit)
                (onSelect as ComposableLambda).invoke(scope, (onDismiss as State<*>).value, currentComposer, 0)
            }
        }
    }
}
