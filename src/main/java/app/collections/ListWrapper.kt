package app.collections

/** A read-only list that wraps [list] (the compiled form of a list literal handed to a constructor). */
class ListWrapper<T>(private val list: List<T>) : List<T> by list {
    override fun equals(other: Any?): Boolean = list == other
    override fun hashCode(): Int = list.hashCode()
    override fun toString(): String = list.toString()
}
