package g70

import okhttp3.Request

/** An HTTP request (OkHttp's Request). */
typealias e0_2 = Request

/** The request that [builder] describes. */
fun e0_2(builder: Request.Builder): Request = builder.build()
