package zt

import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.util.pipeline.PipelinePhase

/** The phases of Ktor's receive pipeline (HttpReceivePipeline.Phases) that the plugins use. */
object a_2 {
    /** The first phase: a response seen here has not yet been handed to any later stage. */
    @JvmField
    val g: PipelinePhase = HttpReceivePipeline.Before
}
