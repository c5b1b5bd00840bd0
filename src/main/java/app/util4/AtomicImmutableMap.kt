/*
 * Wraps an immutable map in an AtomicReference so it can serve as a MutableMap shared between
 * threads. Reads take one snapshot with state.get() and query it. Each write builds a new TrieMap
 * from that snapshot and installs it with compareAndSet. If another thread replaced the map in the
 * meantime, the work is redone from the newer snapshot. The write paths cast the held map to
 * TrieMap, so they expect a TrieMap to be stored there.
 */
package app.util4

import androidx.camera.core.impl.utils.executor.h_2
import concurrency.update
import hashtrie.TrieMap
import hashtrie.TrieMapBuilder
import java.util.concurrent.atomic.AtomicReference
import persistentmap.PersistentMapView

class AtomicImmutableMap<K : Any?, V : Any?>(
    vararg pairs: Pair<K, V>
) : MutableMap<K, V> {

    /**
     * Holds the current snapshot, which is replaced only as a whole. A reader that calls get()
     * once sees one consistent map, even while writers are running.
     */
    val state: AtomicReference<PersistentMapView<K, V>>

    init {
        // The builder starts from the h_2.s() value, and the constructor pairs are added to it
        // before the first snapshot is published.
        val builder = TrieMapBuilder<K, V>(h_2.s())
        builder.putAll(pairs)
        state = AtomicReference(builder.build())
    }

    override val size: Int get() = state.get().size
    /**
     * Each of these three views is built by calling toMutableMap() on a single snapshot, so it
     * reflects the map as it was at that read.
     */
    override val keys: MutableSet<K> get() = state.get().toMutableMap().keys
    override val values: MutableCollection<V> get() = state.get().toMutableMap().values
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = state.get().toMutableMap().entries

    @Suppress("UNCHECKED_CAST")
    override fun clear() = state.update(SwitchFunction(1) as (PersistentMapView<K, V>) -> PersistentMapView<K, V>)
    override fun containsKey(key: K) = state.get().containsKey(key)
    override fun containsValue(value: V) = state.get().containsValue(value)
    override fun get(key: K) = state.get()[key]
    override fun isEmpty() = state.get().isEmpty()

    /**
     * Works as an optimistic loop. For example, with {a=1}, put(a, 2) builds {a=2}, installs it
     * and returns 1. If another thread swapped in {a=1, b=3} first, the outer loop retries from
     * that map instead.
     */
    override fun put(key: K, value: V): V? {
        while (true) {
            val prev = state.get()
            val v = prev[key]
            val updated = (prev as TrieMap<K, V>).put(key, value)
            // When put returns the same instance, there is nothing to store, and the old value is
            // returned without a write.
            if (updated === prev) {
                return v
            }
            // Retries compareAndSet while the reference still holds prev. Once a different map
            // appears, it falls back to the outer loop, which recomputes against that map.
            do {
                if (state.compareAndSet(prev, updated)) {
                    return v
                }
            } while (state.get() === prev)
        }
    }

    override fun putAll(from: Map<out K, V>) {
        // An empty source returns at once, without reading state or building anything.
        if (from.isEmpty()) {
            return
        }
        while (true) {
            val prev = state.get()
            var updated = prev as TrieMap<K, V>
            if (!from.isEmpty()) {
                val builder = TrieMapBuilder(updated)
                builder.putAll(from)
                updated = builder.build()
            }
            // Getting the same instance back means there is no change to publish.
            if (prev === updated) {
                return
            }
            do {
                if (state.compareAndSet(prev, updated)) {
                    return
                }
            } while (state.get() === prev)
        }
    }

    override fun remove(key: K): V? {
        while (true) {
            val prev = state.get()
            val v = prev[key]
            // A null here means the key is either absent or mapped to null. Only when remove
            // yields a new instance is there a write, and null is still the return value.
            if (v == null) {
                val updated = (prev as TrieMap<K, V>).remove(key)
                if (updated !== prev) {
                    do {
                        if (state.compareAndSet(prev, updated)) {
                            return null
                        }
                    } while (state.get() === prev)
                    // A lost race here restarts from a fresh snapshot, because the key may have
                    // changed meanwhile.
                    continue
                }
                return null
            }
            // The key holds a non-null value, so the map is rebuilt without it, and that value is
            // returned once the swap succeeds.
            val updated = (prev as TrieMap<K, V>).remove(key)
            do {
                if (state.compareAndSet(prev, updated)) {
                    return v
                }
            } while (state.get() === prev)
        }
    }
}
