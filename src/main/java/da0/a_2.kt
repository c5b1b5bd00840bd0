package da0

import com.squareup.moshi.Moshi
import converter.JsonConverterFactory
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The account API's JSON converter factory, reading with [moshi]. Kind 1 reads the responses of methods marked
 * Enveloped from the "data" member of their envelope (the app's [JsonConverterFactory] kind 2) and leaves every
 * other body to the next factory; [c] makes the plain one (Retrofit's Moshi converter) for request and response
 * bodies.
 */
class a_2(moshi: Moshi, kind: Int) : Converter.Factory() {

    private val factory: Converter.Factory =
        if (kind == 1) JsonConverterFactory(moshi, 2) else MoshiConverterFactory.create(moshi)

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? = factory.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    companion object {
        /** The plain factory (MoshiConverterFactory.create). */
        @JvmStatic
        fun c(moshi: Moshi): a_2 = a_2(moshi, 0)
    }
}
