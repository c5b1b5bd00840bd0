/*
 * Gathers callback values into one shared list. b appends each String it receives, and e hands
 * every string gathered so far to the subclass's consume. containsSource and addIfEquals add
 * IndexEntry objects to the same list, which e skips by keeping only strings. c and i do nothing,
 * and d always returns null.
 */
package app.metadata

import composition.EmptyMarker
import composition.SourceGroup
import composition.SourceLeaf
import kotlin.reflect.jvm.internal.impl.load.kotlin.o_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.p_2
import kotlin.reflect.jvm.internal.impl.name.b_2
import kotlin.reflect.jvm.internal.impl.name.g_2
import kotlin.reflect.jvm.internal.impl.resolve.constants.f_2
import sourceindex.IndexEntry

abstract class SourceInfoCollector : p_2 {
    @JvmField
    val values: ArrayList<Any?>

    constructor(variant: Int) {
        when (variant) {
            1 -> values = ArrayList()
            else -> values = ArrayList()
        }
    }

    // Walks the group tree and records an entry for the first branch that holds the given value.
    fun containsSource(i: Int, info: SourceGroup, o: Any?): Boolean {
        // A group with no children counts as a match and records an entry with i. Otherwise,
        // leaves are compared with equals and groups are searched depth first. On a hit, each
        // group on the path records an entry with index 0 after its child returns, so the deepest
        // group's entry lands in the list first.
        val children = info.children
        if (children == null) {
            addEntry(i, info, null)
            return true
        }
        for (index in 0 until children.size) {
            val child = children[index]
            if (child is SourceLeaf) {
                if (child == o) {
                    addEntry(0, info, child)
                    return true
                }
            } else {
                if (child !is SourceGroup) {
                    // Any child that is neither a leaf nor a group stops the walk with
                    // IllegalStateException.
                    throw IllegalStateException("Unexpected child source info $child".toString())
                }
                if (containsSource(i, child, o)) {
                    addEntry(0, info, child)
                    return true
                }
            }
        }
        // False means neither this call nor any of its descendants added an entry.
        return false
    }

    override fun b(o: Any?) {
        if (o is String) {
            values += o
        }
    }

    override fun c(classId: b_2, name: g_2) {
    }

    override fun d(classId: b_2): o_2? {
        return null
    }

    override fun e() {
        // Only strings reach consume, so IndexEntry objects are skipped; the list is not cleared
        // afterwards.
        val ss = values.filterIsInstance<String>().toTypedArray()
        consume(ss)
    }

    fun addEntry(i: Int, info: SourceGroup, o: Any?) {
        val entry = IndexEntry(i, null, null)
        values += entry
    }

    fun addIfEquals(i: Int, info: Any?, o: SourceGroup, o1: Any?) {
        // Records an entry only when info is EmptyMarker.VALUE; any other value leaves the list
        // unchanged.
        if (info != EmptyMarker.VALUE) return

        addEntry(i, o, null)
    }

    override fun i(classLiteral: f_2) {
    }

    abstract fun consume(strings: Array<String>)
}
