package concurrency

import java.util.concurrent.atomic.AtomicReference

/**
 * Replaces the value with [transform] of it, retrying when another thread changed the value in
 * between, so no concurrent update is lost.
 */
inline fun <T> AtomicReference<T>.update(transform: (T) -> T) {
    while (true) {
        val current = get()
        if (compareAndSet(current, transform(current))) return
    }
}
