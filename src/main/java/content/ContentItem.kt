package content

/** An item of content, told apart by [key], with its [value]. */
class ContentItem(@JvmField val key: Any?, @JvmField val value: Any?)
