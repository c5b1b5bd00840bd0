package render

import scene.SceneModel
import scene.SceneState

/**
 * Renders scene models into a [SceneState]: [scaleFor] gives the scale a model is shown at,
 * [render] writes the model's elements, anchor and focus through [sink] into the sink's state.
 */
class SceneRenderer(
    @JvmField val scaleFor: (SceneModel) -> Any?,
    @JvmField val sink: Sink = Sink(),
) {
    /** Where rendered output goes: the state it is written to. */
    class Sink {
        @JvmField
        var state: SceneState? = null

        /** Puts the rendered [element] under [key]. */
        fun put(key: Any?, element: Any?) {
            checkNotNull(state) { "The sink has no state to render into" }.items[key] = element
        }
    }

    /** Renders [model] through [sink]. */
    fun render(model: SceneModel, sink: Sink) {
        val state = checkNotNull(sink.state) { "The sink has no state to render into" }
        for ((key, element) in model.elements) sink.put(key, element)
        state.anchor = model.anchor?.takeIf { it in model.elements }
        state.focus = model.focus?.takeIf { it in model.elements }
    }
}
