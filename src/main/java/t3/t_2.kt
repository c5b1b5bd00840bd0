package t3

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Watches which state objects code reads in given scopes and calls the scope's callback when a
 * later snapshot change touches one of them. [onChangedExecutor] runs the delivery (ProfileSetupTask
 * kind 19 walks [f] and calls each map's callback with its stale scopes).
 */
class t_2(private val onChangedExecutor: (() -> Unit) -> Unit) {

    /** Guards [f] and [c]. */
    @JvmField val g = Any()

    /** True while a delivery walks the maps, so a nested call on the same thread skips its walk. */
    @JvmField var c = false

    /** One scope map per change callback. */
    @JvmField val f = ScopeMaps()

    private val pendingChanges = ConcurrentLinkedQueue<Set<Any>>()
    private var applyHandle: ObserverHandle? = null
    private val deliver: () -> Unit = { app.profile.setup.ProfileSetupTask(19, this).invoke() }

    /**
     * Moves the changes applied since the last call into the maps' stale sets; true when any
     * scope became stale (the caller delivers again while this stays true).
     */
    fun b(): Boolean {
        var any = false
        while (true) {
            val changed = pendingChanges.poll() ?: break
            synchronized(g) {
                for (i in 0 until f.c) {
                    if ((f.a[i] as s_2).recordInvalidation(changed)) any = true
                }
            }
        }
        return any
    }

    /** Runs [block], noting each state object it reads as read by [scope] for [onChanged]. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> observeReads(scope: T, onChanged: (T) -> Unit, block: () -> Unit) {
        val map = synchronized(g) {
            f.firstOrNull { it.a === onChanged } ?: s_2(onChanged as (Any?) -> Unit).also { f.add(it) }
        }
        synchronized(g) { map.clearScope(scope) }
        Snapshot.observe(readObserver = { value -> synchronized(g) { map.recordRead(scope, value) } }, block = block)
    }

    /** Starts listening to applied snapshot changes. */
    fun start() {
        applyHandle = Snapshot.registerApplyObserver { changed, _ ->
            pendingChanges.add(changed)
            if (b()) onChangedExecutor(deliver)
        }
    }

    /** Stops listening. */
    fun stop() {
        applyHandle?.dispose()
        applyHandle = null
    }
}

/** The scope maps of a [t_2]: [a] holds them and [c] counts them. */
class ScopeMaps {
    @JvmField var a: Array<Any?> = arrayOfNulls(4)
    @JvmField var c: Int = 0

    fun add(map: s_2) {
        if (c == a.size) a = a.copyOf(c * 2)
        a[c++] = map
    }

    fun firstOrNull(predicate: (s_2) -> Boolean): s_2? {
        for (i in 0 until c) {
            val map = a[i] as s_2
            if (predicate(map)) return map
        }
        return null
    }
}
