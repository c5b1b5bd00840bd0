package app.events

import android.view.DragEvent
import androidx.compose.ui.draganddrop.DragAndDropEvent

/** A platform drag event as compose's drag-and-drop nodes receive it. */
typealias DragEventData = DragAndDropEvent

/** Wraps the platform [event] that a drag listener of [kind] received. */
@Suppress("UNUSED_PARAMETER")
fun DragEventData(kind: Int, event: DragEvent): DragAndDropEvent = DragAndDropEvent(event)
