package jv

/** Kotlin's empty list ([a]), shared by code that needs a list with nothing in it. */
object v {
    @JvmField
    val a: List<Nothing> = emptyList()
}
