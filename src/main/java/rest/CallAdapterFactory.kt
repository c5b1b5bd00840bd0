/*
 * Retrofit service calls that return ApiResult are turned into calls that do not fail. For kind 2,
 * get matches a Call<ApiResult<T>> return type and gives Retrofit the inner T as the body type.
 * ResultCallAdapter wraps each raw call in a ResultCall, which maps every response or failure to
 * an ApiResult inside a successful Response. get looks up the NetworkError converter once per
 * adapter, and every call that adapter makes shares it, clones included.
 */
package rest

import app.dao.ApiResult
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import nu.veldezo.shared.data.model.NetworkError
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Call adapters of the REST adapters; [kind] picks the result type that it serves.
 * Kind 2: service methods that return `ApiResult<T>` (suspending, or as `Call<ApiResult<T>>`) get
 * the body as a success, and an HTTP error or a failed connection as an error result (with the
 * server's error body read as a [NetworkError]), instead of an exception.
 */
class CallAdapterFactory(val kind: Int) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (kind != 2) return null
        // Only the Call wrapper is matched: for example, Call<ApiResult<List<Event>>> gives
        // resultType ApiResult<List<Event>> and bodyType List<Event>.
        if (getRawType(returnType) != Call::class.java) return null
        val callType = returnType as? ParameterizedType ?: return null
        val resultType = getParameterUpperBound(0, callType)
        if (getRawType(resultType) != ApiResult::class.java) return null
        val bodyType = getParameterUpperBound(0, resultType as? ParameterizedType ?: return null)
        // If no NetworkError converter can be found, the adapter is still built; error bodies are
        // then not parsed and the HTTP status message is used.
        val errorConverter = runCatching {
            retrofit.responseBodyConverter<NetworkError>(NetworkError::class.java, emptyArray())
        }.getOrNull()
        return ResultCallAdapter(bodyType, errorConverter)
    }

    private class ResultCallAdapter(
        private val bodyType: Type,
        private val errorConverter: Converter<ResponseBody, NetworkError>?,
    ) : CallAdapter<Any?, Call<ApiResult<Any?>>> {
        /**
         * Retrofit converts the body with this inner type, so the ApiResult wrapper never reaches
         * the converter.
         */
        override fun responseType(): Type = bodyType
        override fun adapt(call: Call<Any?>): Call<ApiResult<Any?>> = ResultCall(call, errorConverter)
    }

    /** A call whose response is always successful and carries the outcome as an [ApiResult]. */
    private class ResultCall(
        private val delegate: Call<Any?>,
        private val errorConverter: Converter<ResponseBody, NetworkError>?,
    ) : Call<ApiResult<Any?>> {
        private fun toResult(response: Response<Any?>): ApiResult<Any?> {
            if (response.isSuccessful) return ApiResult.success(response.body())
            // A body that fails to parse falls back to the status message, and an empty message
            // becomes null.
            val fromBody = response.errorBody()?.let { body ->
                runCatching { errorConverter?.convert(body) }.getOrNull()
            }
            // The HTTP code always replaces any statusCode the body carried: a 404 with message
            // "Not Found" and no parsable body gives NetworkError("Not Found") with statusCode
            // 404.
            val error = (fromBody ?: NetworkError(response.message().ifEmpty { null }))
                .copy(statusCode = response.code())
            return ApiResult.error(error)
        }

        private fun failure(t: Throwable): ApiResult<Any?> = ApiResult.error(NetworkError(t.message))

        override fun enqueue(callback: Callback<ApiResult<Any?>>) {
            delegate.enqueue(object : Callback<Any?> {
                override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                    // Both outcomes go to onResponse, so callers never see onFailure.
                    callback.onResponse(this@ResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<Any?>, t: Throwable) {
                    // A connection failure becomes an error result that holds only the exception's
                    // message.
                    callback.onResponse(this@ResultCall, Response.success(failure(t)))
                }
            })
        }

        /**
         * Only IOException is turned into a result here; other exceptions from execute propagate.
         */
        override fun execute(): Response<ApiResult<Any?>> = try {
            Response.success(toResult(delegate.execute()))
        } catch (e: IOException) {
            Response.success(failure(e))
        }

        /**
         * The clone gets a fresh delegate but keeps the same error converter.
         */
        override fun clone(): Call<ApiResult<Any?>> = ResultCall(delegate.clone(), errorConverter)
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
