package hc

import coil3.ImageLoader
import coil3.memory.MemoryCache
import coil3.request.Disposable
import xc.g_2

/** An image loader that runs requests: [a] starts loading a request in the background. */
class t_2(override val loader: ImageLoader) : n_2 {
    fun a(request: g_2): Disposable = loader.enqueue(request.request)

    /** The loader's caches as the code reads them: [Caches.e] gives its memory cache. */
    val a: Caches
        get() = Caches(lazy { loader.memoryCache })

    /** [e] resolves the loader's memory cache (null when it has none) on first read. */
    class Caches(val e: Lazy<MemoryCache?>)
}
