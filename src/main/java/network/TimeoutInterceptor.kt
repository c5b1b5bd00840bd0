package network

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/** Gives every call [seconds] to connect, to read and to write. */
class TimeoutInterceptor(val seconds: Long) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val timeout = seconds.toInt()
        return chain
            .withConnectTimeout(timeout, TimeUnit.SECONDS)
            .withReadTimeout(timeout, TimeUnit.SECONDS)
            .withWriteTimeout(timeout, TimeUnit.SECONDS)
            .proceed(chain.request())
    }
}
