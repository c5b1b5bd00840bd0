package loader

import coil.ImageLoader
import coil.request.ImageResult
import image.LoadRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** Settings of an image loader: [mainContext] is where requests start (the main thread). */
class LoaderOptions(val mainContext: Lazy<CoroutineContext>)

/** Loads images with [imageLoader]; every request is run by it in full. */
class DefaultImageLoading(
    val imageLoader: ImageLoader,
    val options: LoaderOptions = LoaderOptions(lazy { Dispatchers.Main.immediate }),
) {
    /** Loads [request] and gives its result, a success or a failure (never throws for a failed load). */
    suspend fun execute(request: LoadRequest): ImageResult = imageLoader.execute(request)
}

/**
 * The body of a started request: [kind] 1 runs the request with [loader] and gives its result.
 * [completion] is the continuation of a caller that waits on it, if any.
 */
class RequestExecution(
    private val loader: DefaultImageLoading,
    private val request: LoadRequest,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> ImageResult {
    override suspend fun invoke(scope: CoroutineScope): ImageResult {
        require(kind == 1) { "No request body of kind $kind" }
        return loader.execute(request)
    }
}

/** A started request: its job can be awaited for the result or disposed of (cancelled). */
class RequestDisposables private constructor(
    val request: LoadRequest,
    private val deferred: Deferred<ImageResult>,
) {
    /** The job that gives the request's result. */
    fun job(): Deferred<ImageResult> = deferred

    /** Whether the request has finished or was disposed of. */
    val isDisposed: Boolean
        get() = !deferred.isActive

    /** Cancels the request if it is still running. */
    fun dispose() {
        deferred.cancel()
    }

    companion object {
        fun of(request: LoadRequest, deferred: Deferred<ImageResult>): RequestDisposables =
            RequestDisposables(request, deferred)
    }
}
