package app.json

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

/** The whole body as text (read once; the body is closed after). */
internal fun okhttp3.ResponseBody.o(): String = string()

/** The class (or type parameter) of the type. */
internal fun KType.h(): KClassifier? = classifier
