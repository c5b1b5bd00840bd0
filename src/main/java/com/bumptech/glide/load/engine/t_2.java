package com.bumptech.glide.load.engine;

import androidx.core.util.Pools;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import java.util.concurrent.ExecutorService;

/**
 * A job that loads one resource on the library's executors and tells its listeners (the library's
 * EngineJob). The executors are Glide's executors.
 */
public class t_2 extends EngineJob<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public t_2(
            ExecutorService diskCacheExecutor,
            ExecutorService sourceExecutor,
            ExecutorService sourceUnlimitedExecutor,
            ExecutorService animationExecutor,
            p_2 jobListener,
            p_2 resourceListener,
            Pools.Pool pool) {
        super((GlideExecutor) diskCacheExecutor, (GlideExecutor) sourceExecutor,
                (GlideExecutor) sourceUnlimitedExecutor, (GlideExecutor) animationExecutor,
                jobListener, resourceListener, pool);
    }
}
