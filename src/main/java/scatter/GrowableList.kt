package scatter

import androidx.collection.MutableObjectList

/** A list of values that grows as they are added (androidx.collection's object list). */
class GrowableList(initialCapacity: Int) {
    private val list = MutableObjectList<Any?>(initialCapacity)

    val size: Int get() = list.size

    fun add(element: Any?): Boolean = list.add(element)

    operator fun get(index: Int): Any? = list[index]

    /** Takes out and returns the first value. */
    fun removeFirst(): Any? = list.removeAt(0)

    fun isEmpty(): Boolean = list.isEmpty()

    fun asList(): List<Any?> = list.asList()

    override fun toString(): String = list.toString()
}
