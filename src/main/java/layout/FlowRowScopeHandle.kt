package layout

/** The content scope of a flow row (Compose's FlowRowScope). */
typealias FlowRowScopeHandle = androidx.compose.foundation.layout.FlowRowScope
