package loaderror

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

/** How loads of media are retried after errors: the player library's default policy. */
class LoadErrorPolicy : LoadErrorHandlingPolicy by DefaultLoadErrorHandlingPolicy()
