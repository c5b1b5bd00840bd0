package t3

/**
 * Storage laid out in slots that code walks directly: [a] holds one Long per group of 8 slots
 * (one byte a slot: under 128 when the slot is full, 0x80 when empty) plus a closing Long of
 * empty slots; the last group's top slot is never used, so a walk reads 7 slots there. [b] holds
 * the keys and [c] the values of the slots (for a set both are the elements).
 */
open class SlotTable(private val keysAreValues: Boolean) {
    @JvmField var a: LongArray = emptyMetadata(1)
    @JvmField var b: Array<Any?> = arrayOfNulls(CAPACITY_STEP)
    @JvmField var c: Array<Any?> = if (keysAreValues) b else arrayOfNulls(CAPACITY_STEP)

    private val index = HashMap<Any?, Int>()

    /** The number of full slots. */
    val size: Int get() = index.size

    /** The slot count that the metadata covers. */
    private val capacity: Int get() = (a.size - 1) * 8 - 1

    protected fun putSlot(key: Any?, value: Any?) {
        val slot = index[key]
        if (slot != null) {
            c[slot] = value
            return
        }
        var free = -1
        for (i in 0 until capacity) {
            if (isEmpty(i)) { free = i; break }
        }
        if (free < 0) {
            grow()
            free = 0
            while (!isEmpty(free)) free++
        }
        b[free] = key
        c[free] = value
        markFull(free)
        index[key] = free
    }

    protected fun removeSlot(key: Any?): Boolean {
        val slot = index.remove(key) ?: return false
        b[slot] = null
        c[slot] = null
        val group = slot shr 3
        val shift = (slot and 7) * 8
        a[group] = (a[group] and (0xFFL shl shift).inv()) or (EMPTY shl shift)
        return true
    }

    protected fun valueOf(key: Any?): Any? = index[key]?.let { c[it] }

    protected fun containsKey(key: Any?): Boolean = index.containsKey(key)

    /** Empties every slot. */
    fun clearSlots() {
        index.clear()
        b.fill(null)
        if (c !== b) c.fill(null)
        a = emptyMetadata(a.size - 1)
    }

    private fun isEmpty(slot: Int): Boolean = ((a[slot shr 3] ushr ((slot and 7) * 8)) and 0xFFL) == EMPTY

    private fun markFull(slot: Int) {
        val group = slot shr 3
        val shift = (slot and 7) * 8
        a[group] = a[group] and (0xFFL shl shift).inv()
    }

    private fun grow() {
        val groups = a.size
        val newMeta = emptyMetadata(groups)
        System.arraycopy(a, 0, newMeta, 0, a.size - 1)
        a = newMeta
        val newCapacity = groups * 8
        b = b.copyOf(newCapacity)
        c = if (keysAreValues) b else c.copyOf(newCapacity)
    }

    private companion object {
        const val EMPTY = 0x80L
        const val CAPACITY_STEP = 8
        fun emptyMetadata(groups: Int) = LongArray(groups + 1) { -0x7f7f7f7f7f7f7f80L }
    }
}
