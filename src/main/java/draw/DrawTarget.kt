package draw

/** What a layer draws into (compose's DrawScope). */
typealias DrawTarget = androidx.compose.ui.graphics.drawscope.DrawScope
