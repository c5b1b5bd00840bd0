package loader

/**
 * Loads what a [LoadRequest] asks for; the result is read from [Lazy.value] when it is needed
 * (the loading happens on that first read).
 */
fun interface RequestLoader {
    fun load(request: LoadRequest): Lazy<Any?>
}
