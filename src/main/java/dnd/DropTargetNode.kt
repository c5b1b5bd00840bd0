package dnd

import app.drag.DragNode

/** A node of the drag-and-drop tree as the drag-ended visitor walks it: the app's [DragNode]. */
typealias DropTargetNode = DragNode
