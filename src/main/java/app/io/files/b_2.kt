package app.io.files

/** The stored data as read: the value [b], with the [version] it was read at. */
class b_2(@JvmField val b: Any?, version: Int) : p0_2(version) {
    override fun equals(other: Any?): Boolean = other is b_2 && other.b == b && other.version == version
    override fun hashCode(): Int = (b?.hashCode() ?: 0) * 31 + version
    override fun toString(): String = "Data($b, version=$version)"
}
