package response

import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.util.pipeline.PipelinePhase

/** The phases of the Ktor client's response pipeline that the app intercepts. */
object ResponsePhases {
    /** Where a received response enters the pipeline, before it is transformed. */
    val RECEIVE: PipelinePhase get() = HttpResponsePipeline.Phases.Receive
}
