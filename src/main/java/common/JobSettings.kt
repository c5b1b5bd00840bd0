package common

/**
 * What the image loader's job factory is built from: the executors of its kinds of work, the
 * listeners told about jobs and resources, and the pool that jobs are taken from.
 */
class JobSettings(
    @JvmField val diskCacheExecutor: Any?,
    @JvmField val sourceExecutor: Any?,
    @JvmField val unlimitedSourceExecutor: Any?,
    @JvmField val animationExecutor: Any?,
    @JvmField val jobListener: Any?,
    @JvmField val resourceListener: Any?,
    @JvmField val pool: Any?,
)
