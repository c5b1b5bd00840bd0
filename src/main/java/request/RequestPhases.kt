package request

import io.ktor.client.request.HttpRequestPipeline
import io.ktor.util.pipeline.PipelinePhase

/** The phases of the Ktor client's request pipeline that the app intercepts. */
object RequestPhases {
    /** Where the request body is turned into content that can be sent. */
    val TRANSFORM: PipelinePhase get() = HttpRequestPipeline.Phases.Transform
}
