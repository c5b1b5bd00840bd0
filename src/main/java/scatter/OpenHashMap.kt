package scatter

/**
 * A hash map with open addressing over two slot arrays, for callers that write the slots
 * themselves: [findInsertIndex] gives the slot of a key, or the inverted index of the free slot
 * that the caller then fills in [keySlots] and [valueSlots].
 */
class OpenHashMap(initialCapacity: Int) {
    @JvmField
    var keySlots: Array<Any?> = arrayOfNulls(tableSize(initialCapacity))

    @JvmField
    var valueSlots: Array<Any?> = arrayOfNulls(keySlots.size)

    /** The number of keys held (counting a key whose free slot was handed out). */
    var size: Int = 0
        private set

    /**
     * The slot of [key] when the map holds it; otherwise `index.inv()` (a negative number) of the
     * free slot where it goes. The table grows first when needed, so the slot stays valid until
     * the next call.
     */
    fun findInsertIndex(key: Any): Int {
        if ((size + 1) * 4 > keySlots.size * 3) grow()
        val index = probe(keySlots, key)
        if (keySlots[index] != null) return index
        size++
        return index.inv()
    }

    /** The value held for [key], or null. */
    operator fun get(key: Any): Any? {
        val index = probe(keySlots, key)
        return if (keySlots[index] != null) valueSlots[index] else null
    }

    /** Calls [action] for each key and value held. */
    fun forEach(action: (Any, Any?) -> Unit) {
        for (i in keySlots.indices) {
            val key = keySlots[i] ?: continue
            action(key, valueSlots[i])
        }
    }

    private fun grow() {
        val oldKeys = keySlots
        val oldValues = valueSlots
        keySlots = arrayOfNulls(oldKeys.size * 2)
        valueSlots = arrayOfNulls(keySlots.size)
        for (i in oldKeys.indices) {
            val key = oldKeys[i] ?: continue
            val index = probe(keySlots, key)
            keySlots[index] = key
            valueSlots[index] = oldValues[i]
        }
    }

    private companion object {
        fun tableSize(capacity: Int): Int {
            var size = 8
            while (size * 3 < capacity.coerceAtLeast(1) * 4) size *= 2
            return size
        }

        /** The slot holding [key], or the first empty slot on its probe path. */
        fun probe(keys: Array<Any?>, key: Any): Int {
            val mask = keys.size - 1
            var index = (key.hashCode() * -0x61c88647) ushr 7 and mask
            while (true) {
                val slotKey = keys[index] ?: return index
                if (slotKey == key) return index
                index = (index + 1) and mask
            }
        }
    }
}
