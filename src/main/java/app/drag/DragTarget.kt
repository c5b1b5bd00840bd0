package app.drag

/** What receives the platform's drag events for a composition's drag-and-drop nodes. */
interface DragTarget

/** The drag helper of [target]. */
class DragHelper(@JvmField val target: DragTarget)

/** The traverse key that the drag-and-drop nodes share. */
object DragNodeKey {
    @JvmField val key = Any()
}
