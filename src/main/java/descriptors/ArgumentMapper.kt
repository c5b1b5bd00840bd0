package descriptors

import builtins.BuiltinNames
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper
import kotlin.reflect.jvm.internal.impl.name.b_2
import kotlin.reflect.jvm.internal.impl.name.g_2
import kotlin.reflect.jvm.internal.impl.resolve.constants.i_2
import reflection.EnumArgument

/** Maps the arguments of Java's @Retention and @Target to their Kotlin counterparts. */
object ArgumentMapper {
    /** Java's retention policies by name, with the Kotlin retention each stands for. */
    @JvmField
    val retentionNames: Map<String, KotlinRetention> = mapOf(
        "RUNTIME" to KotlinRetention.RUNTIME,
        "CLASS" to KotlinRetention.BINARY,
        "SOURCE" to KotlinRetention.SOURCE,
    )

    /**
     * The Kotlin annotation targets named by the Java element types in [arguments] (enum
     * arguments; any other argument is skipped), each once, as enum values of
     * kotlin.annotation.AnnotationTarget.
     */
    @JvmStatic
    fun mapArguments(arguments: List<*>): List<i_2> {
        val targetClass = BuiltinNames.targetEnum
        val classId = b_2(targetClass.b(), targetClass.a.g())
        return arguments.asSequence()
            .filterIsInstance<EnumArgument>()
            .flatMap { JavaAnnotationTargetMapper.INSTANCE.mapJavaTargetArgumentByName(it.value.name) }
            .distinct()
            .map { i_2(classId, g_2.e(it.name)) }
            .toList()
    }
}
