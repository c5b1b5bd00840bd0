package ou

/** Ktor's pipeline context: the subject of a pipeline phase, its context and the way on. */
typealias e_2 = io.ktor.util.pipeline.PipelineContext<Any, Any>
