package app.types

import kotlin.reflect.jvm.internal.impl.name.g_2

/** A type as the reflection code walks it: its classifier's name, its arguments and nullability. */
data class TypeNode(
    val name: g_2,
    val arguments: List<TypeNode> = emptyList(),
    val nullable: Boolean = false,
)
