package scene

/**
 * What a scene shows: its [elements] by key, the element it is anchored to ([anchor]) and the
 * element that has the focus ([focus]); both are keys of [elements] or null.
 */
class SceneModel(
    @JvmField val elements: Map<Any?, Any?>,
    @JvmField val anchor: Any?,
    @JvmField val focus: Any?,
)
