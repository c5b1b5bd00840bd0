package com.bumptech.glide.load.engine;

/** Gives a decode job its disk cache (the library's DecodeJob.DiskCacheProvider, made public). */
public interface o_2 extends DecodeJob.DiskCacheProvider {
}
