package converters

import model.ImageKey

/**
 * How an [ImageKey] is stored in the chat's image tables: "type:id" (the type holds no colon; the
 * id may). Null stays null.
 */
object ImageKeyConverter {
    @JvmStatic
    fun fromImageKey(imageKey: ImageKey?): String? = imageKey?.let { "${it.type}:${it.id}" }

    @JvmStatic
    fun toImageKey(value: String?): ImageKey? {
        if (value == null) return null
        val split = value.indexOf(':')
        return if (split < 0) ImageKey(value, "") else ImageKey(value.substring(0, split), value.substring(split + 1))
    }
}
