package vk

import android.os.Bundle
import androidx.core.os.bundleOf
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header

/** Small helpers under their short names: bundles of arguments and request headers. */
object e_2 {

    /** A bundle holding [pairs] (AndroidX bundleOf); empty without pairs. */
    @JvmStatic
    fun i(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** Sets the header [name] to [value] on [request] (Ktor's header). */
    @JvmStatic
    fun x(request: HttpRequestBuilder, name: String, value: Any?) = request.header(name, value)
}
