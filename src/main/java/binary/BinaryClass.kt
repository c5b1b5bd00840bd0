package binary

/** A compiled class of a package part (a file facade such as `FooKt`), found by its binary name. */
class BinaryClass(@JvmField val jClass: Class<*>) {
    /** The binary name, such as `com.example.FooKt`. */
    val binaryName: String get() = jClass.name

    /** Whether the class carries Kotlin metadata (Java classes of the package do not). */
    val isKotlinClass: Boolean get() = jClass.isAnnotationPresent(Metadata::class.java)

    override fun equals(other: Any?): Boolean = other is BinaryClass && other.jClass == jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "BinaryClass($binaryName)"
}
