package com.bumptech.glide.load.engine;

import androidx.core.util.Pools;

/** A job that decodes one resource (the library's DecodeJob), made from its disk cache and pool. */
public class l_2 extends DecodeJob<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public l_2(o_2 diskCacheProvider, Pools.Pool pool) {
        super(diskCacheProvider, pool);
    }
}
