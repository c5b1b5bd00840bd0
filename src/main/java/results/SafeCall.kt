package results

import kotlinx.coroutines.CancellationException

/**
 * Runs [block] (a suspend function without arguments) and returns its outcome as a [Result]:
 * success with what the block returned, or failure with what it threw. Cancellation is not
 * caught, so a cancelled caller still stops.
 */
suspend fun safeCall(block: Any): Result<Any?> {
    @Suppress("UNCHECKED_CAST")
    val call = block as suspend () -> Any?
    return try {
        Result.success(call())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

/**
 * The value inside a call's outcome, or null when the call failed. A [Result] gives its value;
 * a result wrapper that the value itself is (a class with `getOrNull()` or a `data` property,
 * as network results have) is unwrapped as well; any other value is returned as it is.
 */
fun valueOrNull(result: Any?): Any? {
    var value: Any? = result
    // A Result around a network result: unwrap both, at most a few levels deep.
    repeat(4) {
        val current = value ?: return null
        value = if (current is Result<*>) {
            current.getOrNull()
        } else {
            val getter = wrapperGetter(current) ?: return current
            getter.invoke(current)
        }
    }
    return value
}

/** The method that gives the payload of a result wrapper, or null when [value] is no wrapper. */
private fun wrapperGetter(value: Any): java.lang.reflect.Method? {
    val type = value.javaClass
    if (type.name.startsWith("java.") || type.name.startsWith("kotlin.")) return null
    return WRAPPER_GETTERS.firstNotNullOfOrNull { name ->
        runCatching { type.getMethod(name) }.getOrNull()?.takeIf { it.parameterCount == 0 }
    }
}

private val WRAPPER_GETTERS = listOf("getOrNull", "dataOrNull", "getData")
