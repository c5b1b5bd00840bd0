package loaderror

/** How loads of media are retried after errors: the player library's default policy. */
typealias LoadErrorPolicy = com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
