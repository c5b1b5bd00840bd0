package ay

import kotlin.reflect.jvm.internal.impl.types.error.ErrorType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

/** Error types, made by kotlin-reflect's [ErrorUtils]. */
object i_2 {
    /** An error type of [kind], its message filled in from [formatParams]. */
    @JvmStatic
    fun c(kind: ErrorTypeKind, vararg formatParams: String): ErrorType =
        ErrorUtils.createErrorType(kind, *formatParams)
}
