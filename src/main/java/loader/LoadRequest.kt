package loader

/**
 * A request to load a resource: its [data] (null when the loader takes it from the key), the
 * cache [key], the wanted [width] and [height] in pixels and [extras] handed on to the loader.
 */
class LoadRequest(
    val data: Any?,
    val key: String?,
    val width: Int,
    val height: Int,
    val extras: Map<String, Any?>,
)
