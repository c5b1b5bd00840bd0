package scene

/** The result of rendering a scene: [SceneReady] with its state, or [SceneEmpty] without a model. */
sealed class SceneResult

/** A rendered scene and its [state]. */
class SceneReady(@JvmField val state: SceneState) : SceneResult()

/** No scene: there was no model to render. */
object SceneEmpty : SceneResult()
