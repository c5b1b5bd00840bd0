package da0

import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Retrofit's Moshi converter factory (converter-moshi): request and response bodies are written
 * and read as JSON with [moshi]. The bits of [options] turn on MoshiConverterFactory's options:
 * 1 lenient reading, 2 failing on unknown names, 4 writing null values. [c] makes the plain one.
 */
class a_2(moshi: Moshi, options: Int) : Converter.Factory() {

    private val factory: MoshiConverterFactory = MoshiConverterFactory.create(moshi).let {
        var f = it
        if ((options and 1) != 0) f = f.asLenient()
        if ((options and 2) != 0) f = f.failOnUnknown()
        if ((options and 4) != 0) f = f.withNullSerialization()
        f
    }

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? = factory.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    companion object {
        /** The factory with Moshi's default options (MoshiConverterFactory.create). */
        @JvmStatic
        fun c(moshi: Moshi): a_2 = a_2(moshi, 0)
    }
}
