package events

/** A platform drag event as the drag-and-drop nodes receive it. */
typealias DropEvent = app.events.DragEventData
