package com.google.common.util.concurrent

/** Guava's future of a result that listeners can wait for. */
typealias s_2<T> = ListenableFuture<T>
