package params

import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder

/** Query parameter helpers. */
object ParameterUtils {
    /** Adds every value of [parameters] to [builder]. */
    @JvmStatic
    fun appendAll(builder: ParametersBuilder, parameters: Parameters) = builder.appendAll(parameters)
}
