package scene

/**
 * The rendered state of a scene: the element it is anchored to, the focused element, the
 * rendered items by key and the scale the scene is shown at.
 */
class SceneState {
    @JvmField
    var anchor: Any? = null

    @JvmField
    var focus: Any? = null

    @JvmField
    var items: MutableMap<Any?, Any?> = LinkedHashMap()

    @JvmField
    var scale: Double = 1.0
}
