package com.google.crypto.tink.shaded.protobuf

import java.net.URL

/**
 * The log backend's answer to one upload: the HTTP status [code], the [redirectUrl] of a redirect
 * (null otherwise) and how long to wait before the next upload ([nextRequestMillis], 0 for no wait).
 */
class d_2(
    @JvmField val code: Int,
    @JvmField val redirectUrl: URL?,
    @JvmField val nextRequestMillis: Long,
)
